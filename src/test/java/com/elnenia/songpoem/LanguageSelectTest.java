/*
 * Robolectric tests of the language choice: how LanguageHelper stores it, how a tap on a row of
 * the language list saves and marks it, and how LanguageConvertUtil picks simplified or
 * traditional output. That output follows the stored choice, or the default locale under the
 * system setting. Tests call Locale.setDefault, so restoreLocale puts back the locale captured
 * when the test instance was created.
 */
package com.elnenia.songpoem;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.elnenia.activity.LanguageListType;
import com.elnenia.activity.LanguageSelectActivity;
import com.elnenia.adapter.LanguageSingleAdapter;
import com.elnenia.utils.LanguageConvertUtil;
import com.elnenia.utils.LanguageHelper;
import com.elnenia.utils.LanguageHelper.SelectionType;
import com.google.gson.Gson;

import items.LanguageItemClickListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectTest {
    /**
     * Captured per instance; JUnit creates a new instance for each test, so this is the locale
     * from before that test.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void storedLanguageDefaultsToSystemAndKeepsWhatIsSet() {
        Context context = App.context();
        // With nothing stored, the choice reads back as the system setting.
        assertEquals(SelectionType.LANGUAGE_SYSTEM_SET, LanguageHelper.getSelectedLanguage(context));
        LanguageHelper.setSelectedLanguage(context, SelectionType.LANGUAGE_TRADITIONAL_CHINESE);
        assertEquals(SelectionType.LANGUAGE_TRADITIONAL_CHINESE, LanguageHelper.getSelectedLanguage(context));
        // A null context neither stores nor throws, and reads back as the system setting. The
        // traditional choice stored through the real context is left untouched.
        LanguageHelper.setSelectedLanguage(null, SelectionType.LANGUAGE_SIMPLIFIED_CHINESE);
        assertEquals(SelectionType.LANGUAGE_SYSTEM_SET, LanguageHelper.getSelectedLanguage(null));
        assertEquals(SelectionType.LANGUAGE_TRADITIONAL_CHINESE, LanguageHelper.getSelectedLanguage(context));
    }

    @Test
    public void tappedRowIsStoredAndMarkedAndUnchangedChoiceGoesBackWithoutResult() {
        // Built but not created, so the test wires the adapter, its list and its listener by hand.
        LanguageSelectActivity activity = Robolectric.buildActivity(LanguageSelectActivity.class).get();
        LanguageSingleAdapter adapter = new LanguageSingleAdapter(activity);
        // Parses the bundled language asset with LanguageListType's generic list type; the next
        // line expects three entries.
        adapter.languages = new Gson().fromJson(LanguageHelper.getAssetArray(activity), new LanguageListType().getType());
        adapter.listener = activity.listener;
        activity.adapter = adapter;
        assertEquals(3, adapter.getItemCount());

        // Taps go from last to first, so each step really changes the stored value. In this list,
        // each position equals its entry's type.
        for (int position : new int[] {2, 1, 0}) {
            new LanguageItemClickListener(adapter, position).onClick(new View(activity));
            assertEquals(position, LanguageHelper.getSelectedLanguage(activity));
            assertEquals(position, adapter.selectedType);
        }

        // With row 2 stored and the screen's starting choice set to traditional, back finds
        // nothing changed and finishes with RESULT_CANCELED.
        new LanguageItemClickListener(adapter, 2).onClick(new View(activity));
        activity.selectedLanguage = SelectionType.LANGUAGE_TRADITIONAL_CHINESE;
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void storedChoiceOverridesLocale() {
        Context context = App.context();
        // A Taiwan locale alone would give traditional output, so this shows the stored simplified
        // choice wins: traditional input comes out simplified.
        Locale.setDefault(Locale.TAIWAN);
        LanguageHelper.setSelectedLanguage(context, SelectionType.LANGUAGE_SIMPLIFIED_CHINESE);
        assertEquals("简体", LanguageConvertUtil.changeText2(context, "簡體"));
        assertFalse(LanguageConvertUtil.isTraditionalChinese(context));

        // The reverse case: under a simplified locale, a stored traditional choice turns
        // simplified input into traditional.
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        LanguageHelper.setSelectedLanguage(context, SelectionType.LANGUAGE_TRADITIONAL_CHINESE);
        assertEquals("明月幾時有", LanguageConvertUtil.changeText2(context, "明月几时有"));
        assertTrue(LanguageConvertUtil.isTraditionalChinese(context));
    }

    @Test
    public void systemSettingFollowsLocale() {
        Context context = App.context();
        // Under the default system setting, Taiwan, the Hant script alone or with Hong Kong, and
        // Macau all count as traditional.
        for (String tag : new String[] {"zh-TW", "zh-Hant", "zh-Hant-HK", "zh-MO"}) {
            Locale.setDefault(Locale.forLanguageTag(tag));
            assertEquals(tag, "簡體", LanguageConvertUtil.changeText2(context, "简体"));
            assertTrue(tag, LanguageConvertUtil.isTraditionalChinese(context));
        }
        // A mainland simplified locale leaves simplified text unchanged.
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        assertEquals("简体", LanguageConvertUtil.changeText2(context, "简体"));
        assertFalse(LanguageConvertUtil.isTraditionalChinese(context));
    }
}
