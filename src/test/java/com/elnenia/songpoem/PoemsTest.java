/*
 * Drives the poem screens under a simplified-Chinese locale: the poem list tab, the detail screen
 * with its note categories, search, the type and poet lists, and traditional text under a Taiwan
 * locale. Tests reach screens in one of two ways. One is through the bottom tabs of MainActivity
 * (tab), with App.follow returning the activity that a tap started. The other builds
 * DetailActivity directly from a poem loaded by its title (detail). List taps go through tap, and
 * bar taps go through click so the main thread runs between them.
 */
package com.elnenia.songpoem;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.elnenia.activity.DetailActivity;
import com.elnenia.activity.ListActivity;
import com.elnenia.activity.MainActivity;
import com.elnenia.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import model.SongPoem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class PoemsTest {

    static MainActivity tab(int index) throws Exception {
        MainActivity main = App.main();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(index);
        // Selecting a tab queues a fragment change, and idling lets it run before the caller looks
        // up views inside the tab.
        App.idle(100);
        return main;
    }

    static void tap(ListView list, int position) {
        // The row view is taken straight from the adapter, and the position is also passed as the
        // id, so the item-click listener receives the row it would get on a real tap.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** A tap; the tab bars ignore a second tap until the main thread has run. */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity activity, int id) {
        // Trimmed, so leading or trailing whitespace in a field does not affect comparisons.
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    static DetailActivity detail(String title) {
        // Loads through the same query the list fragment uses, matching on name; get(0) throws if
        // no poem has that title.
        SongPoem poem = fragments.PoemListFragment.loadPoems(App.context(), "name = ?", title).get(0);
        // The poem is passed as an extra under the package-name key, which is where DetailActivity
        // looks for it.
        Intent intent = new Intent(App.context(), DetailActivity.class).putExtra("com.elnenia.songpoem", poem);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @Test
    public void poemsTabListsEveryPoemAndOpensTheTappedOne() throws Exception {
        MainActivity main = tab(0);
        ListView list = main.findViewById(R.id.poem_list);
        // Seven poems in all; row 1 shows the title and poet of the second poem.
        assertEquals(7, list.getCount());
        assertEquals(Arrays.asList("念奴娇·赤壁怀古", "苏轼"), App.texts(list.getAdapter().getView(1, null, list)));
        tap(list, 1);
        DetailActivity detail = App.follow(main, DetailActivity.class);
        assertEquals("念奴娇·赤壁怀古", text(detail, R.id.tv_poem_title));
        assertEquals("苏轼", text(detail, R.id.tv_poem_author));
    }

    @Test
    public void detailShowsPoemNotesAndAuthorAndCopiesAndCloses() throws Exception {
        DetailActivity detail = detail("水调歌头·明月几时有");
        assertTrue(text(detail, R.id.tv_poem_content).startsWith("明月几时有？\n把酒问青天。\n不知天上宫阙，今夕是何年。\n"));
        // The notes category is selected on opening, in both the inline bar and its floating copy.
        assertTrue(detail.findViewById(R.id.category_comment).isSelected());
        assertTrue(detail.findViewById(R.id.float_category_comment).isSelected());
        assertTrue(text(detail, R.id.tv_desc).startsWith("宫阙：宫殿。"));
        // Clicking translation in the floating bar also selects it in the inline bar, so the two
        // bars stay in step and the description switches to the translation.
        click(detail.findViewById(R.id.float_category_translation));
        assertTrue(detail.findViewById(R.id.category_translation).isSelected());
        assertFalse(detail.findViewById(R.id.category_comment).isSelected());
        assertTrue(text(detail, R.id.tv_desc).startsWith("明月从什么时候开始有的？"));
        click(detail.findViewById(R.id.category_appreciation));
        assertTrue(text(detail, R.id.tv_desc).startsWith("这首词写于中秋之夜"));
        click(detail.findViewById(R.id.category_author));
        assertTrue(detail.findViewById(R.id.float_category_author).isSelected());
        // A full poet row shows the description followed by further text after a newline.
        assertTrue(text(detail, R.id.tv_desc).startsWith("苏轼，字子瞻，号东坡居士，北宋文学家。\n苏轼是眉州眉山人"));

        // A long press copies the title, poet and content, one per line, and shows a toast.
        detail.findViewById(R.id.poem_content_layout).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("水调歌头·明月几时有\n苏轼\n明月几时有？"));
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());

        // Both back_text and back_btn finish the screen, so each is tried on a fresh activity.
        click(detail.findViewById(R.id.back_text));
        assertTrue(detail.isFinishing());
        DetailActivity other = detail("如梦令·昨夜雨疏风骤");
        click(other.findViewById(R.id.back_btn));
        assertTrue(other.isFinishing());
    }

    @Test
    public void detailShowsPlaceholdersForMissingNotesAndPoets() {
        // This poem has no notes, translation, appreciation or poet details stored, so each
        // category shows its placeholder.
        DetailActivity detail = detail("雨霖铃·寒蝉凄切");
        List<String> shown = new java.util.ArrayList<>();
        for (int id : new int[]{R.id.category_comment, R.id.category_translation, R.id.category_appreciation, R.id.category_author}) {
            click(detail.findViewById(id));
            shown.add(text(detail, R.id.tv_desc));
        }
        assertEquals(Arrays.asList("暂无注释", "暂无译文", "暂无赏析", "暂无作者介绍"), shown);
        // No poet row at all, and a row with only a description.
        DetailActivity noRow = detail("青玉案·元夕");
        click(noRow.findViewById(R.id.category_author));
        assertEquals("暂无作者介绍", text(noRow, R.id.tv_desc));
        DetailActivity descOnly = detail("声声慢·寻寻觅觅");
        click(descOnly.findViewById(R.id.category_author));
        // A poet row that holds only a description shows just that description.
        assertEquals("李清照，号易安居士，宋代女词人，婉约派的代表人物。", text(descOnly, R.id.tv_desc));
    }

    @Test
    public void floatingBarTakesOverAtTheThreshold() {
        DetailActivity detail = detail("水调歌头·明月几时有");
        View inline = detail.findViewById(R.id.category_parent);
        View floating = detail.findViewById(R.id.float_category_parent);
        assertEquals(View.INVISIBLE, floating.getVisibility());
        // Set directly so the boundary is known: 599 stays below it and 600 reaches it, so the
        // bars swap at y equal to the threshold, not past it.
        detail.scrollThreshold = 600;
        ((com.elnenia.widget.ObservableScrollView) detail.findViewById(R.id.mScrollView)).onScrollChanged(0, 599, 0, 0);
        assertEquals(View.VISIBLE, inline.getVisibility());
        assertEquals(View.INVISIBLE, floating.getVisibility());
        ((com.elnenia.widget.ObservableScrollView) detail.findViewById(R.id.mScrollView)).onScrollChanged(0, 600, 0, 599);
        assertEquals(View.INVISIBLE, inline.getVisibility());
        assertEquals(View.VISIBLE, floating.getVisibility());
    }

    @Test
    public void searchTabOpensSearchThatMatchesTitlesAndPoets() throws Exception {
        MainActivity main = tab(1);
        main.findViewById(R.id.search_bar).performClick();
        SearchActivity search = App.follow(main, SearchActivity.class);
        EditText input = search.findViewById(R.id.bar_search_detail);
        ListView results = search.findViewById(R.id.list_container);
        View empty = search.findViewById(R.id.tv_no_result);
        input.setText("李清照");
        // Results update on each setText with no submit step. A poet's name matches by poet (two
        // poems here), while a phrase matches by title.
        assertEquals(2, results.getCount());
        input.setText("赤壁");
        assertEquals(1, results.getCount());
        assertEquals(View.GONE, empty.getVisibility());
        tap(results, 0);
        assertEquals("念奴娇·赤壁怀古", text(App.follow(search, DetailActivity.class), R.id.tv_poem_title));
        input.setText("没有这首");
        assertEquals(0, results.getCount());
        // The no-result view shows only while the list is empty.
        assertEquals(View.VISIBLE, empty.getVisibility());
        click(search.findViewById(R.id.back_btn));
        assertTrue(search.isFinishing());
    }

    @Test
    public void listTabOpensTheListsOfATypeAndOfAPoet() throws Exception {
        MainActivity main = tab(2);
        ListView types = main.findViewById(R.id.type_list);
        ListView poets = main.findViewById(R.id.poet_list);
        assertEquals(Arrays.asList("豪放", "婉约"), App.texts(types));
        assertEquals(Arrays.asList("苏轼", "李清照", "辛弃疾", "柳永"), App.texts(poets));

        // Tapping a type or poet row opens ListActivity titled with that row's text.
        tap(types, 1);
        ListActivity byType = App.follow(main, ListActivity.class);
        assertEquals("婉约", text(byType, R.id.tv_title));
        ListView list = byType.findViewById(R.id.poem_list);
        assertEquals(4, list.getCount());
        // Row 3 is the last of the four.
        tap(list, 3);
        assertEquals("雨霖铃·寒蝉凄切", text(App.follow(byType, DetailActivity.class), R.id.tv_poem_title));
        click(byType.findViewById(R.id.back_btn));
        assertTrue(byType.isFinishing());

        tap(poets, 2);
        ListActivity byPoet = App.follow(main, ListActivity.class);
        assertEquals("辛弃疾", text(byPoet, R.id.tv_title));
        // Each row gives the title and then the poet, so these are that poet's two poems.
        assertEquals(Arrays.asList("青玉案·元夕", "辛弃疾", "破阵子·为陈同甫赋壮词以寄之", "辛弃疾"),
                App.texts(byPoet.findViewById(R.id.poem_list)));
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    public void outsideMainlandTheTextIsTraditional() throws Exception {
        MainActivity main = tab(0);
        ListView list = main.findViewById(R.id.poem_list);
        assertEquals(Arrays.asList("水調歌頭·明月幾時有", "蘇軾"), App.texts(list.getAdapter().getView(0, null, list)));
        tap(list, 0);
        DetailActivity detail = App.follow(main, DetailActivity.class);
        assertEquals("水調歌頭·明月幾時有", text(detail, R.id.tv_poem_title));
        assertTrue(text(detail, R.id.tv_poem_content).startsWith("明月幾時有？"));

        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(1);
        App.idle(100);
        main.findViewById(R.id.search_bar).performClick();
        SearchActivity search = App.follow(main, SearchActivity.class);
        ListView results = search.findViewById(R.id.list_container);
        // The traditional and simplified forms of the poet's name find the same two poems, and the
        // results are still shown in traditional text.
        for (String poet : new String[]{"蘇軾", "苏轼"}) {
            ((EditText) search.findViewById(R.id.bar_search_detail)).setText(poet);
            assertEquals(2, results.getCount());
            assertEquals(Arrays.asList("水調歌頭·明月幾時有", "蘇軾"), App.texts(results.getAdapter().getView(0, null, results)));
            assertEquals(Arrays.asList("念奴嬌·赤壁懷古", "蘇軾"), App.texts(results.getAdapter().getView(1, null, results)));
        }
    }
}
