/*
 * Binds a list of LanguageEntity rows to a RecyclerView, showing each title in traditional or
 * simplified form with a checked or unchecked icon. The owning activity sets languages,
 * selectedType and listener, then asks for a refresh. onCreateViewHolder caches each row's views
 * on a LanguageViewHolder, and onBindViewHolder attaches a LanguageItemClickListener that carries
 * this adapter and the row position.
 */
package com.elnenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnenia.R;
import com.elnenia.utils.LanguageConvertUtil;
import com.elnenia.utils.LanguageEntity;

import ids.IdDecoder;

import items.LanguageItemClickListener;
import items.LanguageViewHolder;

import java.util.ArrayList;
import java.util.List;

import support.CallbackGroup;

public class LanguageSingleAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Type value of the row drawn with the selected icon; rows are matched by type, not by
     * position.
     */
    public int selectedType;
    public CallbackGroup listener;
    public List languages;

    //实例化类对象
    public LanguageSingleAdapter(Context context) {
        this.context = context;
        // Starts empty so getItemCount returns 0 and nothing is drawn before the activity supplies
        // the parsed list.
        languages = new ArrayList<LanguageEntity>();
    }

    @Override
    public final int getItemCount() {
        return languages.size();
    }

    //使用show控件布局进行填充(赋值)
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //对语言简繁体进行判断
        if (LanguageConvertUtil.isTraditionalChinese(context)) {
            ((LanguageViewHolder) holder).title.setText(((LanguageEntity) languages.get(position)).getT_title());
        } else {
            ((LanguageViewHolder) holder).title.setText(((LanguageEntity) languages.get(position)).getTitle());
        }

        //选择语言
        if (((LanguageEntity) languages.get(position)).getType() == selectedType) {
            ((LanguageViewHolder) holder).checkIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_select));
        } else {
            ((LanguageViewHolder) holder).checkIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_unselect));
        }

        //通过父类接口，得到子类的点击事件参数
        ((LanguageViewHolder) holder).itemLayout.setOnClickListener(new LanguageItemClickListener(this, position));
    }

    //item view，进行赋值
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout parameters from the
        // RecyclerView while leaving attachment to the RecyclerView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.language_select_item, parent, false);
        LanguageViewHolder holder = new LanguageViewHolder(view);

        // The three views are looked up once per holder here, so each later bind only sets text,
        // icon and click listener.
        holder.title = view.findViewById(0x7f080d58 ^ 0x101c ^ 0x1176 ^ 0xdc5 ^ IdDecoder.decode("\u06e6\u06e1")
                ^ IdDecoder.decode("\u06e3\u06e0"));
        holder.checkIcon = view.findViewById(0x7f084683 ^ 0x2235 ^ 0x3d5 ^ IdDecoder.decode("\u06e8\u06e4\u06e8")
                ^ IdDecoder.decode("\u06e1\u06e3\u06e3"));
        holder.itemLayout = view.findViewById(0x7f120deb ^ 0x331 ^ 0x1104 ^ IdDecoder.decode("\u06e7\u06e6")
                ^ IdDecoder.decode("\u06e6\u06e5\u06e8"));
        return holder;
    }
}
