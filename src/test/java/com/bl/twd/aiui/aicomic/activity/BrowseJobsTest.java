/*
 * Robolectric tests of the browsing screens against a catalog the local server serves on port
 * 18080: home topics, topic gallery, template detail, material library with favourites,
 * inspiration folders, the style page, a logged-out user and an unreachable server. One server
 * runs for the whole class. State is set up through ServerState seeds and logins, and results the
 * server should keep are read back from ServerState rather than only from the screens. Each test
 * starts logged out and ends by waiting half a second so late replies do not reach the next test.
 * The helpers locate lists inside nested fragments and force a layout so rows exist before they
 * are read or clicked.
 */
package com.bl.twd.aiui.aicomic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.twd.BaseApplication;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.MainActivity;
import com.bl.twd.aiui.activity.mine.LoginActivity;
import com.bl.twd.aiui.aicomic.fragment.AiComicFragment;
import com.bl.twd.aiui.aicomic.fragment.AiComicMaterialListPageFragment;
import com.bl.twd.aiui.aicomic.fragment.AiComicMaterialTypeFragment;
import com.bl.twd.aiui.aicomic.fragment.ComicListFragment;
import com.bl.twd.network.bean.ComicListDataItem;
import com.bl.twd.user.UserInfo;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import server.ServerState;

/** Browse jobs against the stand-in server's catalog: home topics, topic gallery, template detail, material library and favourites, inspiration folders, comic style. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class, so users, favourites and seeded works persist between tests;
        // each test that logs in uses its own phone number to keep its data apart.
        AppServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop();
    }

    /** Replies still on their way land in this test, not on the next test's main looper before it is set up. */
    @After
    public void letRepliesLand() throws Exception {
        // ServerState.await serves only as a timed wait here; its condition turns true once 500 ms
        // of wall-clock time have passed, and its result is ignored.
        long end = System.currentTimeMillis() + 500;
        ServerState.await(() -> System.currentTimeMillis() > end);
    }

    @Before
    public void loggedOut() throws Exception {
        UserInfo.getInstance().logout(); // the user is static: an earlier test may have logged one in
        ServerState.forgetLastTap();
    }

    /** The home tab shows the first topic (1302) and its templates (1303); the refresh control turns to the next topic; a template opens its detail. */
    @Test
    public void homeTabShowsTopicTemplatesAndTurnsToTheNextTopic() throws Exception {
        MainActivity main = main();
        TextView genre = main.findViewById(R.id.tv_hot_genre_value), template = main.findViewById(R.id.tv_recommend_template_value);
        // The first template's name is the sign that the first topic has loaded; the genre and
        // list assertions rely on the same load.
        await(() -> "雨夜重逢".contentEquals(template.getText()), "first template of the first topic");
        assertEquals("都市", genre.getText().toString());
        assertEquals(Arrays.asList("雨夜重逢", "加班夜"), names(topicList(main)));

        main.findViewById(R.id.layout_refresh).performClick();
        await(() -> "剑客归来".contentEquals(template.getText()), "first template of the next topic");
        assertEquals("古风", genre.getText().toString());
        // After turning, the preview list holds only the next topic's single template.
        assertEquals(Collections.singletonList("剑客归来"), names(topicList(main)));

        // The first row of the turned topic is 剑客归来, whose id is expected to be t3.
        rows(topicList(main)).get(0).performClick();
        Intent detail = started(main, AiComicExampleDetailActivity.class);
        assertEquals("t3", ((ComicListDataItem) detail.getSerializableExtra("item")).getId());
    }

    /** The topic card opens the gallery on the home tab's topic; another category tab pages to that topic's templates. */
    @Test
    public void topicGalleryOpensOnTheHomeTopicAndPagesToAnother() throws Exception {
        MainActivity main = main();
        TextView template = main.findViewById(R.id.tv_recommend_template_value);
        await(() -> "雨夜重逢".contentEquals(template.getText()), "home topics");
        // Turning to the second topic first means the card must open the gallery on topic "2", not
        // on the first topic.
        main.findViewById(R.id.layout_refresh).performClick();
        main.findViewById(R.id.card_hot_genre).performClick();
        Intent intent = started(main, AiComicTopicGalleryActivity.class);
        assertEquals("2", intent.getStringExtra("topic_type_id"));

        AiComicTopicGalleryActivity gallery = Robolectric.buildActivity(AiComicTopicGalleryActivity.class, intent).setup().get();
        TextView title = gallery.findViewById(R.id.tv_topic_gallery_title);
        await(() -> "正在查看“古风”专题流".contentEquals(title.getText()), "gallery on the home topic");
        // galleryList returns null until the topic's page has a view; names of null is an empty
        // list, so the wait keeps polling instead of throwing.
        await(() -> names(galleryList(gallery, "2")).equals(Collections.singletonList("剑客归来")), "古风 templates");

        // Category tab 2 is expected to be 科幻, whose page is looked up by type "3".
        rows(gallery.findViewById(R.id.rv_categories)).get(2).performClick();
        await(() -> "正在查看“科幻”专题流".contentEquals(title.getText()), "科幻 header");
        await(() -> names(galleryList(gallery, "3")).equals(Collections.singletonList("星港")), "科幻 templates");
        rows(galleryList(gallery, "3")).get(0).performClick();
        Intent detail = started(gallery, AiComicExampleDetailActivity.class);
        assertEquals("t4", ((ComicListDataItem) detail.getSerializableExtra("item")).getId());
    }

    /** A topic's list asks for its next page (1303 page 2) when it is dragged up at its end, through its refresh layout. */
    @Test
    public void galleryListLoadsTheNextPageAtItsEnd() throws Exception {
        // The returned Runnable undoes the seeding; running it in finally keeps the class-wide
        // server's catalog as the other tests expect it.
        Runnable restore = ServerState.seedTemplates("3", 11);
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            AiComicTopicGalleryActivity.Companion.open(host, "3");
            AiComicTopicGalleryActivity gallery = Robolectric.buildActivity(AiComicTopicGalleryActivity.class,
                    started(host, AiComicTopicGalleryActivity.class)).setup().get();
            // The first page must hold 10 rows; reaching 12 below proves a second request appended
            // two more.
            await(() -> galleryList(gallery, "3") != null && galleryList(gallery, "3").getChildCount() > 0
                    && galleryList(gallery, "3").getAdapter().getItemCount() == 10, "page 1");
            RecyclerView list = galleryList(gallery, "3");
            // Scrolling to the end first lets the refresh layout treat the drag as a load-more at
            // the bottom rather than a pull-to-refresh.
            list.scrollBy(0, 100000);
            View refresh = (View) list.getParent();
            assertEquals("the list lies in its refresh layout", R.id.smartRefreshLayout, refresh.getId());
            long t = android.os.SystemClock.uptimeMillis();
            float x = refresh.getWidth() / 2f, y = refresh.getHeight() - 10f;
            // A synthetic drag: down 10 px above the layout's bottom edge, then 50 ms later a move
            // up to half its height; no ACTION_UP is sent.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y / 2, 0));
            await(() -> list.getAdapter().getItemCount() == 12, "page 2 appended");
        } finally {
            restore.run();
        }
    }

    /** The recommended template's detail shows it; "做同款" hands its script, style and ratio to the create screen. */
    @Test
    public void templateDetailCreateSameFillsTheCreateScreen() throws Exception {
        // A logged-in user is needed because, as loggedOutUserIsSentToLogin shows, "做同款" otherwise
        // opens the login screen.
        ServerState.login(RuntimeEnvironment.getApplication(), "13900005501");
        MainActivity main = main();
        TextView template = main.findViewById(R.id.tv_recommend_template_value);
        await(() -> "雨夜重逢".contentEquals(template.getText()), "recommended template");
        main.findViewById(R.id.card_recommend_template).performClick();
        AiComicExampleDetailActivity detail = Robolectric.buildActivity(AiComicExampleDetailActivity.class,
                started(main, AiComicExampleDetailActivity.class)).setup().get();
        assertEquals("雨夜重逢", text(detail, R.id.tv_title));
        assertEquals("都市情感短剧 · 日系动漫 · 竖屏漫剧", text(detail, R.id.tv_style_info));
        assertEquals("120浏览", text(detail, R.id.tv_view_count));

        detail.findViewById(R.id.btn_create_same).performClick();
        Intent create = started(detail, AiComicCreateActivity.class);
        // Style id "1" is expected to be 日系动漫, the style shown selected on the create screen
        // below.
        assertEquals("1", create.getStringExtra("styleid"));
        AiComicCreateActivity screen = Robolectric.buildActivity(AiComicCreateActivity.class, create).setup().get();
        // Only the opening of the template's script is compared, because the script goes on past
        // it.
        assertTrue(text(screen, R.id.et_script).startsWith("雨夜的车站，两位老同学意外重逢。"));
        assertEquals("9:16", text(screen, R.id.tv_size_value));
        assertEquals(Collections.singletonList("日系动漫"), selectedStyles(screen));
    }

    /** The material tab lists roles of the server's categories; a starred role is kept by the server and shown under "我的收藏"; scenes search by keyword. */
    @Test
    public void materialTabListsRolesAndKeepsAStarredOneAsFavourite() throws Exception {
        String user = ServerState.login(RuntimeEnvironment.getApplication(), "13900005502");
        MainActivity main = main();
        main.findViewById(R.id.m_material_ll).performClick();
        AiComicMaterialTypeFragment roles = typePage(main, 0);
        // Two built-in tabs, 我的收藏 and 全部灵感, come before the server's categories.
        await(() -> names(roles.requireView().findViewById(R.id.rv_filter_tabs), R.id.tv_filter_name)
                .equals(Arrays.asList("我的收藏", "全部灵感", "现代", "古装")), "role categories");
        await(() -> names(materialList(roles, false, ""), R.id.tv_name).equals(Arrays.asList("白领女孩", "外卖小哥", "侠女")), "all roles");

        // Starring the first role must reach the server; favourites(user, "1") holds role ids,
        // with "1" matching the role page's belong type.
        rows(materialList(roles, false, "")).get(0).findViewById(R.id.iv_favorite).performClick();
        await(() -> ServerState.favourites(user, "1").contains("m1"), "favourite kept by the server");
        // Tab 0 is 我的收藏, which switches the page to its favourites list.
        rows(roles.requireView().findViewById(R.id.rv_filter_tabs)).get(0).performClick();
        await(() -> names(materialList(roles, true, ""), R.id.tv_name).equals(Collections.singletonList("白领女孩")), "favourites page");
        // Un-starring from the favourites page must clear the server's list, empty that page and
        // also leave the role's star unselected in the all-roles list.
        rows(materialList(roles, true, "")).get(0).findViewById(R.id.iv_favorite).performClick();
        await(() -> ServerState.favourites(user, "1").isEmpty(), "favourite dropped by the server");
        await(() -> names(materialList(roles, true, ""), R.id.tv_name).isEmpty(), "favourites page emptied");
        assertFalse(rows(materialList(roles, false, "")).get(0).findViewById(R.id.iv_favorite).isSelected());
        // Tab 3 is 古装, whose list is found by filter id "12".
        rows(roles.requireView().findViewById(R.id.rv_filter_tabs)).get(3).performClick();
        await(() -> names(materialList(roles, false, "12"), R.id.tv_name).equals(Collections.singletonList("侠女")), "古装 roles");

        main.findViewById(R.id.tab_scene).performClick();
        AiComicMaterialTypeFragment scenes = typePage(main, 1);
        await(() -> names(materialList(scenes, false, ""), R.id.tv_name).equals(Arrays.asList("咖啡馆", "雨夜街道")), "all scenes");
        ((EditText) main.findViewById(R.id.et_search)).setText("雨夜");
        // The keyword typed in the shared search field narrows the scene list to the matching
        // name.
        await(() -> names(materialList(scenes, false, ""), R.id.tv_name).equals(Collections.singletonList("雨夜街道")), "searched scenes");
    }

    /** The asset island outside the main screen lists the user's folders (13212), opens one's finished assets (13232) and deletes one (13229). */
    @Test
    public void inspirationFoldersListOpenAndDelete() throws Exception {
        String user = ServerState.login(RuntimeEnvironment.getApplication(), "13900005503");
        // seedWork returns the folder's script id; the two assets are seeded with types 1 and 2,
        // shown later under the folder's first and second type tabs.
        String folder = ServerState.seedWork(user, "雨夜车站", 5);
        ServerState.seedAsset(user, folder, 1, "林夏");
        ServerState.seedAsset(user, folder, 2, "车站");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // AiComicFragment is hosted in a plain FragmentActivity so the library is opened from
        // outside the main screen; commitNow puts its views in place before the button is looked
        // up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AiComicFragment()).commitNow();
        host.findViewById(R.id.btn_asset_manger).performClick();
        AiComicAssetLibraryActivity library = Robolectric.buildActivity(AiComicAssetLibraryActivity.class,
                started(host, AiComicAssetLibraryActivity.class)).setup().get();
        RecyclerView folders = library.findViewById(R.id.rv_content);
        await(() -> names(folders, R.id.tv_name).equals(Collections.singletonList("雨夜车站")), "folder list");

        rows(folders).get(0).performClick();
        Intent open = started(library, AiComicAssetCategoryDetailActivity.class);
        assertEquals(folder, open.getStringExtra("extra_script_id"));
        AiComicAssetCategoryDetailActivity detail = Robolectric.buildActivity(AiComicAssetCategoryDetailActivity.class, open).setup().get();
        await(() -> names(detail.findViewById(R.id.rv_content), R.id.tv_name).equals(Collections.singletonList("林夏")), "folder roles");
        rows(detail.findViewById(R.id.rv_asset_type_tabs)).get(1).performClick();
        await(() -> names(detail.findViewById(R.id.rv_content), R.id.tv_name).equals(Collections.singletonList("车站")), "folder scenes");

        // The card's close control asks for a delete; only the dialog's positive button sends it
        // to the server.
        rows(folders).get(0).findViewById(R.id.iv_close).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ServerState.scripts(user).isEmpty(), "folder deleted on the server");
        await(() -> folders.getAdapter().getItemCount() == 0, "folder gone from the grid");
        // With no folder left, the empty text must become visible.
        assertEquals(View.VISIBLE, library.findViewById(R.id.tv_empty).getVisibility());
    }

    /** A folder without a cover shows the folder icon, also on a card that showed another folder's cover before the grid scrolled. */
    @Test
    public void folderWithoutCoverShowsTheFolderIconAfterScrolling() throws Exception {
        String user = ServerState.login(RuntimeEnvironment.getApplication(), "13900005533");
        for (int i = 0; i < 10; i++) ServerState.seedWork(user, "无封面" + i, 5);
        // Only the ten folders seeded so far lose their cover; the ten added next keep theirs, for
        // 20 folders in all.
        for (JsonObject script : ServerState.scripts(user)) script.addProperty("assetUrl", "");
        for (int i = 0; i < 10; i++) ServerState.seedWork(user, "有封面" + i, 5);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AiComicAssetLibraryActivity.Companion.open(host, "", "灵感文件夹");
        AiComicAssetLibraryActivity library = Robolectric.buildActivity(AiComicAssetLibraryActivity.class,
                started(host, AiComicAssetLibraryActivity.class)).setup().get();
        RecyclerView folders = library.findViewById(R.id.rv_content);
        await(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 20, "folder list");
        // A 600 px tall list shows only a few cards, so scrolling to the end reuses cards that
        // earlier showed covered folders.
        folders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        folders.layout(0, 0, 1080, 600);
        folders.scrollBy(0, 100000);
        // Runs the binding work the scroll posted before the cards are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < folders.getChildCount(); i++) {
            View card = folders.getChildAt(i);
            String name = ((TextView) card.findViewById(R.id.tv_name)).getText().toString();
            if (!name.startsWith("无封面")) continue;
            shown.add(name);
            // The folder icon is recognised by a GradientDrawable in iv_folder.
            assertTrue(name + " shows no folder icon", ((ImageView) card.findViewById(R.id.iv_folder)).getDrawable() instanceof GradientDrawable);
        }
        // Without this check the test would pass with no coverless card on screen to inspect.
        assertFalse("no folder without a cover on screen", shown.isEmpty());
    }

    /** The create screen's "更多" opens the style page (1197); a searched and picked style comes back and is saved with the script (13201). */
    @Test
    public void styleChosenOnTheStylePageIsUsedByTheCreateScreen() throws Exception {
        String user = ServerState.login(RuntimeEnvironment.getApplication(), "13900005504");
        // Built without an Intent, so the create screen starts with no script, style or ratio
        // passed in.
        AiComicCreateActivity create = Robolectric.buildActivity(AiComicCreateActivity.class).setup().get();
        create.findViewById(R.id.ll_style_more).performClick();
        ShadowActivity.IntentForResult request = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(AiComicStyleMoreActivity.class.getName(), request.intent.getComponent().getClassName());
        AiComicStyleMoreActivity styles = Robolectric.buildActivity(AiComicStyleMoreActivity.class, request.intent).setup().get();
        RecyclerView grid = styles.findViewById(R.id.rv_style_grid);
        await(() -> names(grid, R.id.tv_style_name).equals(Arrays.asList("日系动漫", "国漫", "水墨", "赛博朋克")), "styles");
        ((EditText) styles.findViewById(R.id.et_search)).setText("水");
        // No wait is needed: typing filters the grid on the main thread at once.
        assertEquals(Collections.singletonList("水墨"), names(grid, R.id.tv_style_name));
        rows(grid).get(0).performClick();
        assertTrue(styles.isFinishing());
        Intent result = shadowOf(styles).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(styles).getResultCode());
        // The page finishes with RESULT_OK and the picked style's id "3" in its result.
        assertEquals("3", result.getStringExtra(AiComicStyleMoreActivity.EXTRA_SELECTED_STYLE_ID));

        // Delivering the result to the create screen stands in for returning to it, which selects
        // 水墨 in its style row.
        shadowOf(create).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals(Collections.singletonList("水墨"), selectedStyles(create));
        ((EditText) create.findViewById(R.id.et_script)).setText("林夏：我回来了。");
        create.findViewById(R.id.btn_next).performClick();
        // Clicking next saves the script; the server must record both the style's name and its id.
        await(() -> !ServerState.scripts(user).isEmpty(), "script saved");
        JsonObject saved = ServerState.scripts(user).get(0);
        assertEquals("水墨", saved.get("style").getAsString());
        assertEquals("3", saved.get("styleId").getAsString());
    }

    /** Logged out: the progress card, "做同款" and a material's star all send the user to login; the favourites page asks nothing and stays empty. */
    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        MainActivity main = main();
        // The user is logged out by loggedOut, so the progress card must open the login screen.
        main.findViewById(R.id.card_recent_progress).performClick();
        started(main, LoginActivity.class);
        TextView template = main.findViewById(R.id.tv_recommend_template_value);
        await(() -> "雨夜重逢".contentEquals(template.getText()), "recommended template");
        main.findViewById(R.id.card_recommend_template).performClick();
        AiComicExampleDetailActivity detail = Robolectric.buildActivity(AiComicExampleDetailActivity.class,
                started(main, AiComicExampleDetailActivity.class)).setup().get();
        detail.findViewById(R.id.btn_create_same).performClick();
        started(detail, LoginActivity.class);

        main.findViewById(R.id.m_material_ll).performClick();
        AiComicMaterialTypeFragment roles = typePage(main, 0);
        await(() -> names(materialList(roles, false, ""), R.id.tv_name).size() == 3, "all roles");
        // The favourites page is empty at once, without waiting for a server reply.
        assertEquals(0, materialList(roles, true, "").getAdapter().getItemCount());
        rows(materialList(roles, false, "")).get(0).findViewById(R.id.iv_favorite).performClick();
        started(main, LoginActivity.class);
        // The redirect to login must leave the star unselected.
        assertFalse(rows(materialList(roles, false, "")).get(0).findViewById(R.id.iv_favorite).isSelected());
    }

    /** The gallery opened for a topic the server no longer lists falls back to the first topic; a style search that matches nothing shows the empty text. */
    @Test
    public void unknownEntryTopicAndUnmatchedStyleSearchFallBack() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Topic "99" is not in the server's list, so the gallery must fall back to the first
        // topic, 都市, with type "1".
        AiComicTopicGalleryActivity.Companion.open(host, "99");
        AiComicTopicGalleryActivity gallery = Robolectric.buildActivity(AiComicTopicGalleryActivity.class,
                started(host, AiComicTopicGalleryActivity.class)).setup().get();
        TextView title = gallery.findViewById(R.id.tv_topic_gallery_title);
        await(() -> "正在查看“都市”专题流".contentEquals(title.getText()), "first topic");
        await(() -> names(galleryList(gallery, "1")).equals(Arrays.asList("雨夜重逢", "加班夜")), "first topic's templates");

        AiComicStyleMoreActivity styles = Robolectric.buildActivity(AiComicStyleMoreActivity.class).setup().get();
        RecyclerView grid = styles.findViewById(R.id.rv_style_grid);
        await(() -> grid.getAdapter().getItemCount() == 4, "styles");
        ((EditText) styles.findViewById(R.id.et_search)).setText("油画");
        // A search with no match hides the grid and shows the empty text, again with no wait.
        assertEquals(View.VISIBLE, styles.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
    }

    /** With the server unreachable the home cards, the gallery header and the material tabs keep their loading / built-in state instead of failing. */
    @Test
    public void unreachableServerLeavesLoadingStates() throws Exception {
        // The class-wide server is stopped only for this test; finally restarts it so later tests
        // still reach it.
        AppServer.stop();
        try {
            MainActivity main = main();
            main.findViewById(R.id.m_material_ll).performClick();
            AiComicMaterialTypeFragment roles = typePage(main, 0);
            // With no server reply, only the two built-in tabs appear.
            await(() -> names(roles.requireView().findViewById(R.id.rv_filter_tabs), R.id.tv_filter_name)
                    .equals(Arrays.asList("我的收藏", "全部灵感")), "built-in material tabs");
            assertEquals("题材加载中", text(main, R.id.tv_hot_genre_value));
            main.findViewById(R.id.card_hot_genre).performClick();
            // While the topic is still loading, the card shows a toast instead of opening the
            // gallery.
            assertEquals("题材加载中，请稍后再试", ShadowToast.getTextOfLatestToast());

            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // An empty topic id opens the gallery, which stays on its loading header while the
            // server cannot be reached.
            AiComicTopicGalleryActivity.Companion.open(host, "");
            AiComicTopicGalleryActivity gallery = Robolectric.buildActivity(AiComicTopicGalleryActivity.class,
                    started(host, AiComicTopicGalleryActivity.class)).setup().get();
            await(() -> "专题馆接入中".equals(text(gallery, R.id.tv_topic_gallery_state)), "gallery loading header");
        } finally {
            AppServer.start(18080);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The main screen as the splash screen leaves it (SDKs set up, app ready). */
    private static MainActivity main() {
        // The same setup as the splash screen leaves behind: shared storage present, SDKs
        // initialised and the app marked ready.
        ShadowEnvironment.addExternalDir("sdcard");
        BaseApplication.getInstance().initSdk();
        BaseApplication.getInstance().markReady("splash_show_data");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent started(Activity from, Class<? extends Activity> screen) {
        // Idling first runs any start request the click posted; getNextStartedActivity then
        // consumes it, so checking the same screen again needs a second start.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue(screen.getSimpleName() + " not started", next != null);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The home tab's topic preview list. */
    private static RecyclerView topicList(MainActivity main) {
        return main.findViewById(R.id.fl_topic_preview).findViewById(R.id.rv_comics);
    }

    /** The gallery page of one topic. */
    private static RecyclerView galleryList(FragmentActivity gallery, String typeId) {
        // Only a page of the given type that already has a view counts; otherwise null is returned
        // and callers keep waiting.
        for (Fragment f : gallery.getSupportFragmentManager().getFragments())
            if (f instanceof ComicListFragment && ((ComicListFragment) f).matchesType(typeId) && f.getView() != null)
                return f.requireView().findViewById(R.id.rv_comics);
        return null;
    }

    /** The material tab's role (0) / scene (1) / prop (2) page. */
    private static AiComicMaterialTypeFragment typePage(MainActivity main, int index) throws InterruptedException {
        List<AiComicMaterialTypeFragment> pages = new ArrayList<>();
        // The pages are searched inside each top-level fragment's child fragments and rebuilt on
        // every poll. arg_belong_type is 1-based, so index 0 matches belong type 1.
        await(() -> {
            pages.clear();
            for (Fragment tab : main.getSupportFragmentManager().getFragments())
                for (Fragment f : tab.getChildFragmentManager().getFragments())
                    if (f instanceof AiComicMaterialTypeFragment && f.getView() != null
                            && f.requireArguments().getInt("arg_belong_type") == index + 1) pages.add((AiComicMaterialTypeFragment) f);
            return !pages.isEmpty();
        }, "material page " + index);
        return pages.get(0);
    }

    /** One list page of a material type page: the favourites, or the library of a category ("" for all). */
    private static RecyclerView materialList(AiComicMaterialTypeFragment type, boolean favourites, String typeId) {
        // For the favourites page the category id is ignored; a page's root view is the
        // RecyclerView itself.
        for (Fragment f : type.getChildFragmentManager().getFragments())
            if (f instanceof AiComicMaterialListPageFragment && f.getView() != null
                    && f.requireArguments().getBoolean("arg_is_favorite_tab") == favourites
                    && (favourites || typeId.equals(f.requireArguments().getString("arg_filter_id"))))
                return (RecyclerView) f.requireView();
        return null;
    }

    /** The style names shown selected in the create screen's style row. */
    private static List<String> selectedStyles(AiComicCreateActivity create) {
        List<String> out = new ArrayList<>();
        // A style counts as selected when its v_selected_border is visible.
        for (View row : rows(create.findViewById(R.id.rv_styles)))
            if (row.findViewById(R.id.v_selected_border).getVisibility() == View.VISIBLE)
                out.add(((TextView) row.findViewById(R.id.tv_style_name)).getText().toString());
        return out;
    }

    /** A list's rows, laid out on a phone-sized area when the list has not laid them all out yet. */
    private static List<View> rows(RecyclerView list) {
        List<View> out = new ArrayList<>();
        // A missing list or adapter gives no rows, so callers polling a list that is not built yet
        // get an empty result.
        if (list == null || list.getAdapter() == null) return out;
        // Forces a 1080×4000 layout when one is pending or fewer rows are attached than the
        // adapter holds; a list with 3 items and no children is laid out to give up to 3 rows.
        if (list.isLayoutRequested() || list.getChildCount() != list.getAdapter().getItemCount()) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    private static List<String> names(RecyclerView list) {
        return names(list, R.id.tv_name);
    }

    private static List<String> names(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) out.add(((TextView) row.findViewById(id)).getText().toString());
        return out;
    }

    private static void await(BooleanSupplier done, String what) throws InterruptedException {
        // ServerState.await does the polling; a false result fails with "no " and the description.
        assertTrue("no " + what, ServerState.await(done));
    }
}
