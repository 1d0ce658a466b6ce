/*
 * Long-press handler for the detail screen that copies the title, subtitle and footer text to the
 * system clipboard as one plain-text clip, then shows a success toast. The three views are
 * captured at construction but read at click time, so the clip holds their current text.
 */
package app.screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elnenia.songpoem.R;
import com.elnenia.activity.DetailActivity;

/**
 * 长按复制视图内容至剪切板
 */
public final class CopyClickListener implements View.OnLongClickListener
{
    public final DetailActivity activity;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;

    public CopyClickListener(final DetailActivity activity, final TextView titleView,
                             final TextView subtitleView, final TextView footerView)
    {
        this.activity = activity;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    @Override
    public final boolean onLongClick(final View contentView)
    {
        final ClipboardManager cm = (ClipboardManager) contentView.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // For title T, subtitle S and footer F, the clip is "T\nS\nF"; an empty view still adds
        // its newline.
        final StringBuilder content = new StringBuilder();
        content.append(this.titleView.getText().toString());
        content.append("\n");
        content.append(this.subtitleView.getText().toString());
        content.append("\n");
        content.append(this.footerView.getText().toString());
        // The clip gets a null label; only its text matters here.
        cm.setPrimaryClip(ClipData.newPlainText(null, content.toString()));
        final Resources r = activity.getResources();
        Toast.makeText(activity, r.getString(R.string.copy_success), Toast.LENGTH_LONG).show();
        // Returning false leaves the long click unconsumed, so other long-click handling on the
        // view can still run.
        return false;
    }
}
