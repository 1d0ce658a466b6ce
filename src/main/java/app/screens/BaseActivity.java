/*
 * Base activity that applies a saved font scale on every resource lookup and offers text
 * conversion by region. Outside country code CN, text is passed through ChineseConverter, which is
 * built on first use and kept in its static instance field. translate is localize with the
 * activity as its context.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import app.converter.ChineseConverter;

public class BaseActivity extends AppCompatActivity
{
    public final String translate(String content) { return localize(this, content); }

    public static String localize(Context ctx, String content) {
        String country = ctx.getResources().getConfiguration().locale.getCountry();
        if (country.equals("CN")) { //大陆地区不做转换
            return content;
        }

        try {
            // The converter is built once and then reused by every later call from any activity.
            if (ChineseConverter.instance == null) {
                ChineseConverter.instance = new ChineseConverter();
            }

            content = ChineseConverter.instance.convert(content);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return content;
    }

    @Override
    public final Resources getResources()
    {
        final Resources res = super.getResources();
        final Configuration configuration = res.getConfiguration();
        final SharedPreferences sharedPreferences =
                this.getSharedPreferences("font_size_pref_file", MODE_PRIVATE);
        // Defaults to 1.0, normal size, when no preference is saved. Because the scale is re-read
        // and applied on every call, a changed preference takes effect at the next resource
        // lookup.
        configuration.fontScale = sharedPreferences.getFloat("key_font_size", 1.0f);
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return res;
    }
}
