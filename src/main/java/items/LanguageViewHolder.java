/*
 * Holds a row's title, check mark and whole-row view. The constructor leaves all three null, so
 * whoever binds the row must find and assign them.
 */
package items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the language list.
 */
public class LanguageViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView checkIcon;
    public View itemLayout;

    public LanguageViewHolder(View itemView) {
        super(itemView);
    }
}
