/*
 * Pairs the language screen with an index. On a tap, it reads the tapped entry's type from the
 * screen's adapter, saves that type through LanguageHelper and marks it as the adapter's
 * selection. The stored value is the entry's type, not its position, although in the bundled list
 * the two match, as LanguageSelectTest shows.
 */
package support;

import app.converter.ChineseConverter;

import com.elnenia.activity.LanguageSelectActivity;
import com.elnenia.utils.LanguageEntity;
import com.elnenia.utils.LanguageHelper;

import convert.ConversionType;

/**
 * The language list's tap listener (callback 21 of the screen): stores the tapped language, marks
 * it in the list and refreshes the list.
 */
public final class CallbackGroup {
    public final LanguageSelectActivity activity;
    public final int index;

    public CallbackGroup(LanguageSelectActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    public void onItemClick(int position) {
        int type = ((LanguageEntity) activity.adapter.languages.get(position)).getType();
        LanguageHelper.setSelectedLanguage(activity, type);
        activity.adapter.selectedType = type;
        // A full refresh, so every row is bound again against the new selectedType.
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * The converter LanguageConvertUtil sets a direction on.
     */
    public static ChineseConverter chineseConverter() {
        return new ChineseConverter(ConversionType.SIMPLE_TO_HONGKONG);
    }
}
