/*
 * An immutable value for one poem row, built either from a database cursor or from a Parcel.
 * writeToParcel and CREATOR must handle the nine fields in the constructor's order: seven strings,
 * then poetId, then fav. A Parcel carries no field names, only positions.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One poem row of the bundled database. It travels between screens as an intent extra.
 */
public class SongPoem implements Parcelable {
    public final String title;
    public final String author;
    public final String type;
    public final String content;
    public final String appreciation;
    public final String translation;
    public final String annotation;
    public final int poetId;
    /**
     * fav keeps the database's integer as read; it is not turned into a boolean.
     */
    public final int fav;

    public SongPoem(String title, String author, String type, String content, String appreciation,
                    String translation, String annotation, int poetId, int fav) {
        this.title = title;
        this.author = author;
        this.type = type;
        this.content = content;
        this.appreciation = appreciation;
        this.translation = translation;
        this.annotation = annotation;
        this.poetId = poetId;
        this.fav = fav;
    }

    /**
     * Reads the values back in writeToParcel's order, straight into the constructor's arguments.
     * Moving a field in one place and not the other shifts every later value.
     */
    public static final Creator<SongPoem> CREATOR = new Creator<SongPoem>() {
        @Override
        public SongPoem createFromParcel(Parcel in) {
            return new SongPoem(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public SongPoem[] newArray(int size) {
            return new SongPoem[size];
        }
    };

    @Override
    public int describeContents() {
        // The poem holds no file descriptors, so it reports no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(author);
        dest.writeString(type);
        dest.writeString(content);
        dest.writeString(appreciation);
        dest.writeString(translation);
        dest.writeString(annotation);
        dest.writeInt(poetId);
        dest.writeInt(fav);
    }
}
