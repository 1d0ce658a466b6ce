/*
 * Makes sure a SQLite database file named songpoems exists in the app's databases directory and
 * opens it for reading and writing. The constructor copies the file from the raw resource the
 * first time and then opens it. Once the file exists it is never replaced, so a changed resource
 * is only copied where the file is absent.
 */
package com.elnenia.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elnenia.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import messages.database.DataStrings;

public class DBManager {
    public final String databasePath;
    public final SQLiteDatabase database;

    public DBManager(Context context) {
        databasePath = context.getApplicationInfo().dataDir + "/databases/";
        File file = new File(databasePath);

        if (!file.exists()) {
            file.mkdir();
        }

        boolean exists = false;
        try {
            String dbFileName = databasePath + "songpoems";
            file = new File(dbFileName);
            exists = file.exists();
        } catch (Exception ignored) {
        }

        if (!exists) {
            try {
                copyDatabase(context);//拷贝文件
            } catch (Exception e) {
                // A failed copy stops construction with an Error, so no DBManager exists without
                // an open database.
                throw new Error(DataStrings.copyError);
            }
        }

        database = SQLiteDatabase.openDatabase(databasePath + "songpoems", null, SQLiteDatabase.OPEN_READWRITE);
    }

    public final void copyDatabase(Context context) throws IOException {
        String dbFileName = databasePath + "songpoems";
        InputStream in = null;
        FileOutputStream out = null;
        try {

            out = new FileOutputStream(dbFileName);

            in = context.getResources().openRawResource(R.raw.songpoems);

            byte[] buffer = new byte[8192];
            // read returns -1 at the end, which ends the loop; a 20,000-byte file is written in
            // chunks of 8192, 8192 and 3616 bytes.
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
                out.flush();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A partial copy would be opened and, since it exists, never copied again.
            new File(dbFileName).delete();
            throw e;
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
    }

}
