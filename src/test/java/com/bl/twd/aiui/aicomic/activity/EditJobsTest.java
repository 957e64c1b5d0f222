/*
 * Drives the AI comic create screen and its editor screens end to end under Robolectric, against a
 * local server that is started and logged into before every test. Each test resumes a seeded
 * project with resume, clicks through real views, and hands each editor's result back to the
 * screen that launched it with receiveResult. It then checks both what the screen shows and what
 * ServerState holds. Replies arrive off the main thread, so waitFor and itemAt poll by advancing
 * the main looper and sleeping in turn. Login state, the server and the CommonSetting singleton
 * are shared across tests and are reset by logIn and stopServer.
 */
package com.bl.twd.aiui.aicomic.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.twd.R;
import com.bl.twd.aiui.aicomic.fragment.AiComicConfigGenerateFragment;
import com.bl.twd.aiui.aicomic.fragment.AiComicConfigLibraryFragment;
import com.bl.twd.aiui.aicomic.fragment.AiComicStoryVideoTabFragment;
import com.bl.twd.network.bean.ComicAsset;
import com.bl.twd.network.bean.StoryboardScene;
import com.bl.twd.oo.subtitledraft.SubtitleDraftStore;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.CommonSetting;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The create screen's editors: asset config pages (full and simple), a shot's video editor, subtitle style/position/proofreading. */
@RunWith(RobolectricTestRunner.class)
public class EditJobsTest {

    /**
     * Every project is seeded from this script. Its first line comes back later as the first
     * shot's prompt and the first subtitle, and the name at its start is the name asserted for
     * role 0.
     */
    static final String SCRIPT = "林夏：我终于回来了。\n画面：雨夜的车站。\n林夏撑着伞走出车站。";
    /**
     * Set by logIn from the server's login. Every seed and every ServerState lookup is keyed by
     * it, so it must hold a value before any test body runs.
     */
    private String userId;

    @Before
    public void logIn() throws Exception {
        // Logging out first means the isLoggedIn check below can only pass through this test's own
        // login, not through a session left over from an earlier test.
        UserInfo.getInstance().logout();
        // The server is started before login and seeding, because both go through ServerState
        // after this call. stopServer shuts it down again after each test.
        server.AppServer.start(18080);
        server.ServerState.forgetLastTap();
        userId = server.ServerState.login(RuntimeEnvironment.getApplication(), "13900139009");
        // If login had not set the UserInfo singleton, the screens would run logged out and every
        // later check would fail for an unrelated reason.
        assertTrue(UserInfo.getInstance().isLoggedIn());
    }

    @After
    public void stopServer() {
        // The subtitles-off test turns this setting off through the settings screen. Turning it
        // back on here means the next test starts with subtitles on.
        CommonSetting.instance().setIsSrt(true);
        UserInfo.getInstance().logout();
        server.AppServer.stop();
    }

    // ---------------------------------------------------------------- full config page

    @Test
    public void roleAddedFromTheLibraryIsCreatedOnTheServerAndListedBack() throws Exception {
        // seedProject's third argument sets how far the project has got. The tests that pass 1
        // wait for three storyboard shots, and the test that passes 2 waits for a merged video.
        AiComicCreateActivity create = resume(server.ServerState.seedProject(userId, SCRIPT, 0));
        create.findViewById(R.id.btn_add_asset).performClick();
        // The intent from the add button is kept so that receiveResult can later route the
        // editor's result back under this same request.
        ShadowActivity.IntentForResult add = startedForResult(create, AiComicEditRoleActivity.class);
        assertEquals("add", add.intent.getStringExtra("mode"));
        // The editor is built from the exact intent the create screen sent, so it sees the same
        // extras, including mode add.
        AiComicEditRoleActivity edit = Robolectric.buildActivity(AiComicEditRoleActivity.class, add.intent).setup().get();

        RecyclerView library = (RecyclerView) page(edit, AiComicConfigLibraryFragment.class).getView();
        // The library page fills from a server reply, so the test waits until the list holds the
        // three roles it expects.
        waitFor(() -> library.getAdapter() != null && library.getAdapter().getItemCount() == 3, "role library");
        // Picking the first library entry fills the form. The prompt and the m-m1 image asserted
        // at the end come from this entry.
        itemAt(library, 0).performClick();
        ((EditText) edit.findViewById(R.id.et_name)).setText("白领女孩");
        // The name is typed after the pick, so the saved name comes from the field while the
        // prompt still comes from the library entry.
        edit.findViewById(R.id.btn_primary_action).performClick();
        waitFor(edit::isFinishing, "role saved");

        // Robolectric does not pass results between activities that were built separately, so the
        // editor's code and intent are handed to the create screen by hand.
        shadowOf(create).receiveResult(add.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        TextView roles = create.findViewById(R.id.tv_sub_role);
        // The role count going from 1 to 2 shows that the create screen reloaded its list after
        // the result arrived.
        waitFor(() -> "角色(2)".contentEquals(roles.getText()), "the new role listed");
        ComicAsset role = AiComicCreateActivity.Companion.assetList(create, 0).get(1);
        assertEquals("白领女孩", role.getAssetName());
        assertEquals("短发，白衬衫，干练", role.getAssetPrompt());
        assertTrue(role.getAffirmAssetImg(), role.getAffirmAssetImg().contains("m-m1"));
        // Status 3 is the value the simple-page test below labels as ready rather than generating.
        assertEquals(3, role.getStatus());
    }

    @Test
    public void sceneEditedByGeneratingAndApplyingAnImageComesBackWithItsPromptAndImage() throws Exception {
        AiComicCreateActivity create = resume(server.ServerState.seedProject(userId, SCRIPT, 0));
        // Switching to the scene tab makes rv_assets list scenes, so item 0 is the first scene, as
        // assetList(create, 1) confirms at the end.
        create.findViewById(R.id.tv_sub_scene).performClick();
        RecyclerView assets = create.findViewById(R.id.rv_assets);
        itemAt(assets, 0).findViewById(R.id.tv_action).performClick();
        ShadowActivity.IntentForResult open = startedForResult(create, AiComicEditSceneActivity.class);
        AiComicEditSceneActivity edit = Robolectric.buildActivity(AiComicEditSceneActivity.class, open.intent).setup().get();

        // The second config tab opens the generate page. The idle lets the fragment transaction
        // finish before page looks the fragment up.
        itemAt(edit.findViewById(R.id.rv_config_tabs), 1).performClick();
        idle(Duration.ofMillis(500));
        View generate = page(edit, AiComicConfigGenerateFragment.class).getView();
        ((EditText) generate.findViewById(R.id.et_prompt)).setText("雨夜车站，霓虹倒影");
        edit.findViewById(R.id.btn_primary_action).performClick();
        // peek leaves the started request in the queue, so startedForResult can still take it on
        // the next line.
        waitFor(() -> shadowOf(edit).peekNextStartedActivityForResult() != null, "generated image");
        ShadowActivity.IntentForResult detail = startedForResult(edit, AiComicImageDetailActivity.class);
        // The URL handed to the detail screen is kept because it is the image the scene is
        // expected to carry once it is saved.
        String image = detail.intent.getStringExtra(AiComicImageDetailActivity.EXTRA_IMAGE_URL);
        Activity detailActivity = Robolectric.buildActivity(AiComicImageDetailActivity.class, detail.intent).setup().get();
        detailActivity.findViewById(R.id.btn_apply).performClick();
        waitFor(detailActivity::isFinishing, "image applied");

        // After the detail screen's result is delivered, the scene editor saves and finishes
        // without another tap, which the wait below relies on.
        shadowOf(edit).receiveResult(detail.intent, shadowOf(detailActivity).getResultCode(), shadowOf(detailActivity).getResultIntent());
        waitFor(edit::isFinishing, "scene saved");
        shadowOf(create).receiveResult(open.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> image.equals(AiComicCreateActivity.Companion.assetList(create, 1).get(0).getAffirmAssetImg()), "the scene's new image listed");
        assertEquals("雨夜车站，霓虹倒影", AiComicCreateActivity.Companion.assetList(create, 1).get(0).getAssetPrompt());
    }

    // ---------------------------------------------------------------- simplified page

    @Test
    public void roleEditedOnTheSimplePageGeneratesAnImageAndSavesItsNewName() throws Exception {
        AiComicCreateActivity create = resume(server.ServerState.seedProject(userId, SCRIPT, 0));
        // The agent inline mode makes asset actions open AiComicEditAssetActivity instead of the
        // full role and scene editors.
        create.findViewById(R.id.ll_create_mode_agent_inline).performClick();
        itemAt(create.findViewById(R.id.rv_assets), 0).findViewById(R.id.tv_action).performClick();
        ShadowActivity.IntentForResult open = startedForResult(create, AiComicEditAssetActivity.class);
        AiComicEditAssetActivity edit = Robolectric.buildActivity(AiComicEditAssetActivity.class, open.intent).setup().get();
        assertEquals("编辑角色", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("林夏", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_name)).setText("林夏（成年）");
        edit.findViewById(R.id.btn_generate_image).performClick();
        // The point cost in this prompt is the same 2 that the prop test checks is taken from the
        // user's points.
        confirmLatestDialog("是否开始生成？预计消耗2积分");
        View current = edit.findViewById(R.id.iv_current_image);
        waitFor(() -> current.getVisibility() == View.VISIBLE, "generated image");
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(edit::isFinishing, "role saved");

        shadowOf(create).receiveResult(open.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> "林夏（成年）".equals(AiComicCreateActivity.Companion.assetList(create, 0).get(0).getAssetName()), "renamed role listed");
        assertEquals("ready on return, not 生成中", 3, AiComicCreateActivity.Companion.assetList(create, 0).get(0).getStatus());
        // ServerState.assets counts asset types from 1 (1 roles, 2 scenes, 3 props), while
        // assetList counts the create screen's tabs from 0 (0 roles, 1 scenes).
        JsonObject held = server.ServerState.assets(userId, 1).get(0);
        assertTrue(held.toString(), held.get("affirmAssetImg").getAsString().contains("/img/a-"));
    }

    @Test
    public void propAddedOnTheSimplePageGeneratesAPictureAndIsSavedWithIt() throws Exception {
        AiComicCreateActivity create = resume(server.ServerState.seedProject(userId, SCRIPT, 0));
        create.findViewById(R.id.ll_create_mode_agent_inline).performClick();
        create.findViewById(R.id.tv_sub_prop).performClick();
        create.findViewById(R.id.btn_add_asset).performClick();
        ShadowActivity.IntentForResult add = startedForResult(create, AiComicEditAssetActivity.class);
        assertEquals("add", add.intent.getStringExtra("mode"));
        AiComicEditAssetActivity edit = Robolectric.buildActivity(AiComicEditAssetActivity.class, add.intent).setup().get();
        ((EditText) edit.findViewById(R.id.et_name)).setText("青铜钥匙");
        ((EditText) edit.findViewById(R.id.et_prompt)).setText("锈迹斑斑的青铜钥匙");
        // Points are read before generating so the charge can be checked as a difference: 50
        // before means 48 is expected after.
        int before = server.ServerState.points(userId);

        edit.findViewById(R.id.btn_generate_image).performClick();
        confirmLatestDialog("是否开始生成？预计消耗2积分");
        View current = edit.findViewById(R.id.iv_current_image);
        waitFor(() -> current.getVisibility() == View.VISIBLE, "generated image");
        assertEquals("图片生成成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 2, server.ServerState.points(userId));

        edit.findViewById(R.id.btn_save).performClick();
        waitFor(edit::isFinishing, "prop added");
        // Props are type 3 on the server. The first prop is the one just added, and its image path
        // must contain a-new.
        JsonObject prop = server.ServerState.assets(userId, 3).get(0);
        assertEquals("青铜钥匙", prop.get("assetName").getAsString());
        assertTrue(prop.toString(), prop.get("affirmAssetImg").getAsString().contains("/img/a-new"));
    }

    @Test
    public void customImageUploadedOnTheSimplePageBecomesTheAssetsImage() throws Exception {
        AiComicCreateActivity create = resume(server.ServerState.seedProject(userId, SCRIPT, 0));
        create.findViewById(R.id.ll_create_mode_agent_inline).performClick();
        create.findViewById(R.id.tv_sub_scene).performClick();
        itemAt(create.findViewById(R.id.rv_assets), 0).findViewById(R.id.tv_action).performClick();
        AiComicEditAssetActivity edit = Robolectric.buildActivity(AiComicEditAssetActivity.class, startedForResult(create, AiComicEditAssetActivity.class).intent).setup().get();
        edit.findViewById(R.id.tv_tab_custom).performClick();
        // The upload area starts an ACTION_GET_CONTENT picker. Robolectric starts nothing, so the
        // pick is answered below with a file URI.
        edit.findViewById(R.id.fl_upload).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The file is written first so that the URI handed back points at content that exists.
        File photo = new File(edit.getCacheDir(), "station.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        View placeholder = edit.findViewById(R.id.ll_upload_placeholder);
        // The placeholder hides only after the picked image has been taken in, so saving before
        // that point would find no image.
        waitFor(() -> placeholder.getVisibility() == View.GONE, "uploaded image");

        edit.findViewById(R.id.btn_generate_image).performClick(); // "保存" on the custom tab
        waitFor(edit::isFinishing, "scene saved");
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonObject scene = server.ServerState.assets(userId, 2).get(0);
        // Scenes are type 2 on the server. An /AIDraw/ path shows that the stored image is the
        // uploaded one.
        assertTrue(scene.toString(), scene.get("affirmAssetImg").getAsString().contains("/AIDraw/"));
    }

    // ---------------------------------------------------------------- a shot's video

    @Test
    public void shotVideoIsSubmittedWithAPickedRoleAndListedInTheShotsHistory() throws Exception {
        // The project id is kept because shots are looked up on the server as id plus "-1", "-2"
        // and so on, numbered from 1.
        String id = server.ServerState.seedProject(userId, SCRIPT, 1);
        AiComicCreateActivity create = resume(id);
        RecyclerView shots = create.findViewById(R.id.rv_storyboard);
        waitFor(() -> shots.getAdapter().getItemCount() == 3, "storyboard shots");
        itemAt(shots, 0).performClick();
        ShadowActivity.IntentForResult open = startedForResult(create, AiComicStoryboardVideoEditActivity.class);
        // The intent is consumed here, so the reopen further down needs a fresh click and a fresh
        // startedForResult.
        AiComicStoryboardVideoEditActivity edit = openVideoEditor(open.intent);

        View tab = page(edit, AiComicStoryVideoTabFragment.class).getView();
        // The role picker draws on the script's role pool, which loads from a reply, so picking
        // before that point would find nothing to pick.
        waitFor(() -> !edit.getScriptAssets(1).isEmpty(), "the script's asset pool");
        itemAt(tab.findViewById(R.id.rv_roles), 0).performClick(); // the plus item
        RecyclerView picker = ShadowDialog.getLatestDialog().findViewById(R.id.rv_picker_assets);
        // The idle lets the picker dialog's list lay out before itemAt looks for row 0.
        idle(Duration.ofMillis(300));
        itemAt(picker, 0).performClick();
        tab.findViewById(R.id.btn_start_merge).performClick();
        // Passing null confirms without checking the dialog's message.
        confirmLatestDialog(null);
        waitFor(edit::isFinishing, "shot video submitted");

        Intent result = shadowOf(edit).getResultIntent();
        // The editor asks the create screen to poll, and it returns the edited shot as a
        // parcelable.
        assertTrue(result.getBooleanExtra(AiComicStoryboardVideoEditActivity.EXTRA_TRIGGER_POLL, false));
        StoryboardScene scene = result.getParcelableExtra(AiComicStoryboardVideoEditActivity.EXTRA_SCENE);
        assertEquals("林夏", scene.getRoleAssets().get(0).getAssetName());
        String roleId = scene.getRoleAssets().get(0).getId();
        // The stored prompt is the first script line, a space, then @roleId#. A role id of r1
        // gives "林夏：我终于回来了。 @r1#".
        assertEquals("林夏：我终于回来了。 @" + roleId + "#", server.ServerState.shot(userId, id + "-1").get("storyboradPrompt").getAsString());

        shadowOf(create).receiveResult(open.intent, shadowOf(edit).getResultCode(), result);
        waitFor(() -> create.getStoryboardList().get(0).getStatus() == 4 // 2 in the editor's result until the server's list replaces it
                && create.getStoryboardList().get(0).getStoryboradPrompt().endsWith("@" + roleId + "#"), "the shot refreshed from the server");
        assertEquals(roleId, create.getStoryboardList().get(0).getRoleAssets().get(0).getId()); // the picked role, read back from the server
        // Reopening the same shot checks what the editor loads back from the server rather than
        // what it sent.
        itemAt(shots, 0).performClick();
        AiComicStoryboardVideoEditActivity again = openVideoEditor(startedForResult(create, AiComicStoryboardVideoEditActivity.class).intent);
        RecyclerView history = page(again, AiComicStoryVideoTabFragment.class).getView().findViewById(R.id.rv_history);
        waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1, "the shot's history");
        assertEquals("林夏：我终于回来了。 @" + roleId + "#", again.getHistoryStoryboardList().get(0).getStoryboradPrompt());
        assertEquals(roleId, again.getHistoryStoryboardList().get(0).getRoleAssets().get(0).getId());
        RecyclerView roles = page(again, AiComicStoryVideoTabFragment.class).getView().findViewById(R.id.rv_roles);
        assertEquals(2, roles.getAdapter().getItemCount()); // the reopened shot shows its role, then the plus item
    }

    /**
     * Native graphics is needed so that view.draw puts real pixels in the bitmap, which
     * assertDrawnInside tests for.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shotEditorsTappedControlsAreDrawnLabelledInsideWhatTheyBelongTo() throws Exception {
        String id = server.ServerState.seedProject(userId, SCRIPT, 1);
        // A single history entry is written into the first shot's server state before the create
        // screen loads, so the editor has exactly one history row with its use button.
        JsonObject earlier = new JsonObject();
        earlier.addProperty("id", "h1");
        earlier.addProperty("storyboradPrompt", "林夏：我终于回来了。");
        JsonArray history = new JsonArray();
        history.add(earlier);
        server.ServerState.shot(userId, id + "-1").add("history", history);
        AiComicCreateActivity create = resume(id);
        RecyclerView shots = create.findViewById(R.id.rv_storyboard);
        waitFor(() -> shots.getAdapter().getItemCount() == 3, "storyboard shots");
        itemAt(shots, 0).performClick();
        AiComicStoryboardVideoEditActivity edit = openVideoEditor(startedForResult(create, AiComicStoryboardVideoEditActivity.class).intent);
        View tab = page(edit, AiComicStoryVideoTabFragment.class).getView();
        RecyclerView historyList = tab.findViewById(R.id.rv_history);
        waitFor(() -> historyList.getAdapter() != null && historyList.getAdapter().getItemCount() == 1, "the shot's history");

        View plus = itemAt(tab.findViewById(R.id.rv_roles), 0);
        View used = itemAt(historyList, 0);
        // The three tapped controls are the prompt row's action label, the plus item's add icon
        // and the history row's use label, each checked against its own clickable container.
        assertDrawnInside(tab.findViewById(R.id.tv_ai_prompt_action), "编辑", tab.findViewById(R.id.ll_ai_prompt));
        assertDrawnInside(plus.findViewById(R.id.iv_add), null, plus);
        assertDrawnInside(used.findViewById(R.id.tv_history_use), "使用", used);
        // The click goes to the row, not the label, so the label changing to the done text proves
        // that the container handles the tap.
        tab.findViewById(R.id.ll_ai_prompt).performClick();
        assertEquals("完成", ((TextView) tab.findViewById(R.id.tv_ai_prompt_action)).getText().toString());
    }

    // ---------------------------------------------------------------- subtitles

    @Test
    public void subtitleStylePositionAndProofreadingAreSavedForTheWork() throws Exception {
        // A project seeded at 2 has a merged video, which proofreading requires, as the last test
        // shows.
        String id = server.ServerState.seedProject(userId, SCRIPT, 2);
        AiComicCreateActivity create = resume(id);
        TextView merged = create.findViewById(R.id.tv_step4_status);
        waitFor(() -> "成片已生成".contentEquals(merged.getText()), "merged video");
        create.findViewById(R.id.ll_subtitle_setting).performClick();
        // The settings screen is started with a plain startActivity, so it is read with
        // getNextStartedActivity rather than the for-result queue.
        Intent settingIntent = shadowOf(create).getNextStartedActivity();
        assertEquals(AiComicSubtitleSettingActivity.class.getName(), settingIntent.getComponent().getClassName());
        ActivityController<AiComicSubtitleSettingActivity> settingController = Robolectric.buildActivity(AiComicSubtitleSettingActivity.class, settingIntent).setup();
        AiComicSubtitleSettingActivity setting = settingController.get();
        // The half-second idle lets the style list fill before row 1 is picked.
        idle(Duration.ofMillis(500));
        itemAt(setting.findViewById(R.id.rvTextStyle), 1).performClick();

        setting.findViewById(R.id.layout_subtitle_position).performClick();
        Activity position = Robolectric.buildActivity(AiComicSubtitlePositionActivity.class, started(setting, AiComicSubtitlePositionActivity.class)).setup().get();
        idle(Duration.ofMillis(300));
        View indicator = position.findViewById(R.id.tv_subtitle_position_indicator);
        // Dragging 5000 px upward goes far past the top of the preview, so the value stops at its
        // top limit of 100% whatever the preview's height.
        drag(indicator, -5000f); // to the top of the preview
        assertEquals("当前位置 100%", ((TextView) position.findViewById(R.id.tv_subtitle_position_value)).getText().toString());
        position.findViewById(R.id.tv_subtitle_position_confirm).performClick();
        // Confirming stores the position in SubtitleDraftStore under the project id, without
        // waiting for a reply.
        assertEquals(100, SubtitleDraftStore.getFontPosition(id));

        setting.findViewById(R.id.layout_subtitle_proofread).performClick();
        Activity proofread = Robolectric.buildActivity(AiComicSubtitleProofreadActivity.class, started(setting, AiComicSubtitleProofreadActivity.class)).setup().get();
        RecyclerView lines = proofread.findViewById(R.id.rv_subtitle_proofread);
        waitFor(() -> lines.getAdapter().getItemCount() == 3, "the video's subtitles");
        idle(Duration.ofMillis(300));
        // Child 1 of the row is the editable line, so this depends on the row layout's child
        // order.
        EditText first = (EditText) ((android.view.ViewGroup) itemAt(lines, 0)).getChildAt(1);
        // A single space counts as blank, just as an empty line does. The toast names the row
        // counting from 1, and nothing is stored.
        first.setText(" ");
        proofread.findViewById(R.id.tv_subtitle_proofread_confirm).performClick();
        assertEquals("第1条字幕不能为空", ShadowToast.getTextOfLatestToast());
        // One blank line rejects the whole save, so the draft list stays empty rather than holding
        // the other two lines.
        assertTrue(SubtitleDraftStore.getProofreadSubTitles(id).isEmpty());
        first.setText("林夏：我回来了。");
        proofread.findViewById(R.id.tv_subtitle_proofread_confirm).performClick();
        assertEquals("林夏：我回来了。", SubtitleDraftStore.getProofreadSubTitles(id).get(0).getText());

        // Pausing and resuming the settings screen makes it show the drafts that the two child
        // screens saved.
        settingController.pause().resume();
        assertEquals("100%", ((TextView) setting.findViewById(R.id.tv_subtitle_position_value)).getText().toString());
        // All three lines are counted as proofread, not just the one that was edited.
        assertEquals("已校对 3 条", ((TextView) setting.findViewById(R.id.tv_subtitle_proofread_value)).getText().toString());
        setting.findViewById(R.id.tv_save).performClick();
        assertTrue(setting.isFinishing());
        assertEquals("FFE400", CommonSetting.instance().getSrtColor()); // the server's second style, 醒目黄字
        // Saving writes the chosen style into CommonSetting, and the create screen's next merge
        // sends these values.
        assertEquals(1, CommonSetting.instance().getStrokePosition());

        // The merge is run again, and the wait sees the status go to merging and then back to done
        // before the stored work is read.
        create.retryMergeRequest(); // merged again, as the create screen's 重新合成 does
        waitFor(() -> "成片合成中...".contentEquals(merged.getText()), "merge started");
        waitFor(() -> "成片已生成".contentEquals(merged.getText()), "merged video");
        // Only one project was seeded, so the first script is the one that was merged.
        JsonObject work = server.ServerState.scripts(userId).get(0);
        JsonObject font = work.getAsJsonObject("fontParam");
        assertEquals("FFE400", font.get("fontColor").getAsString());
        assertEquals("000000", font.get("outlineColor").getAsString());
        assertEquals(100, font.get("fontPosition").getAsInt());
        assertEquals("林夏：我回来了。", work.getAsJsonArray("subTitles").get(0).getAsJsonObject().get("text").getAsString());
    }

    @Test
    public void proofreadingWaitsForTheVideoAndSubtitlesSwitchedOffShowOnTheCreateScreen() throws Exception {
        // Without a scriptId the create screen has no project and no merged video, so proofreading
        // must be refused.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiComicCreateActivity.class);
        ActivityController<AiComicCreateActivity> createController = Robolectric.buildActivity(AiComicCreateActivity.class, intent).setup();
        AiComicCreateActivity create = createController.get();
        create.findViewById(R.id.ll_subtitle_setting).performClick();
        AiComicSubtitleSettingActivity setting = Robolectric.buildActivity(AiComicSubtitleSettingActivity.class, started(create, AiComicSubtitleSettingActivity.class)).setup().get();
        assertEquals("成片完成后可用", ((TextView) setting.findViewById(R.id.tv_subtitle_proofread_value)).getText().toString());
        setting.findViewById(R.id.layout_subtitle_proofread).performClick();
        assertEquals("请先完成成片合成后再进行字幕校对", ShadowToast.getTextOfLatestToast());
        // The refusal starts nothing, so no proofreading screen opens.
        assertNull(shadowOf(setting).getNextStartedActivity());

        // The switch turns subtitles off, and saving writes that to CommonSetting, which
        // stopServer turns back on.
        setting.findViewById(R.id.m_switch_iv).performClick();
        setting.findViewById(R.id.tv_save).performClick();
        assertFalse(CommonSetting.instance().getIsSrt());
        // Pausing and resuming makes the create screen show the saved setting.
        createController.pause().resume();
        assertEquals("关闭", ((TextView) create.findViewById(R.id.tv_subtitle_value)).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    /** The create screen continuing a saved project, as the works list opens it (extra scriptId). */
    static AiComicCreateActivity resume(String scriptId) throws InterruptedException {
        // The scriptId extra is what makes the create screen load a saved project instead of
        // starting a new one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiComicCreateActivity.class).putExtra("scriptId", scriptId);
        AiComicCreateActivity create = Robolectric.buildActivity(AiComicCreateActivity.class, intent).setup().get();
        TextView roles = create.findViewById(R.id.tv_sub_role);
        // Every seeded project lists one role, so a count of 1 shows that the project's assets
        // have arrived. The short idle then lets the remaining posted layout run.
        waitFor(() -> "角色(1)".contentEquals(roles.getText()), "the project's assets");
        idle(Duration.ofMillis(300));
        return create;
    }

    private static AiComicStoryboardVideoEditActivity openVideoEditor(Intent intent) throws InterruptedException {
        AiComicStoryboardVideoEditActivity edit = Robolectric.buildActivity(AiComicStoryboardVideoEditActivity.class, intent).setup().get();
        // The tab fragment is added after setup, so the editor is returned only once page finds
        // it.
        waitFor(() -> page(edit, AiComicStoryVideoTabFragment.class) != null, "the editor's tab");
        return edit;
    }

    private static ShadowActivity.IntentForResult startedForResult(Activity from, Class<? extends Activity> screen) {
        // Idling first lets a click that posts its startActivity actually run before the queue is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        // getNext removes the request it returns, so each launch can be taken only once.
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return started;
    }

    private static Intent started(Activity from, Class<? extends Activity> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        // This returns the first fragment of the type, or null when there is none, which
        // openVideoEditor waits on.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        return null;
    }

    private static View itemAt(View list, int position) throws InterruptedException {
        RecyclerView rv = (RecyclerView) list;
        // Up to 50 rounds of 100 ms of looper time plus 100 ms of sleep, which is about 10 s of
        // wall time before the assertion fails.
        for (int i = 0; i < 50 && rv.findViewHolderForAdapterPosition(position) == null; i++) { // a reply may still be on its way
            idle(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // A height of 0 in the message points to a list that was never laid out rather than an
        // empty adapter.
        assertTrue("no item " + position + " in " + rv.getResources().getResourceEntryName(rv.getId()) + " (height " + rv.getHeight() + ")", holder != null);
        return holder.itemView;
    }

    /** Clicks the positive button of the latest dialog (checking its message when given). */
    private static void confirmLatestDialog(String message) throws InterruptedException {
        // Only an AlertDialog has getButton, so the wait also requires the latest dialog to be of
        // that type and showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), "confirm dialog");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (message != null) {
            assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        }
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The short idle lets whatever the positive button posts run before the caller goes on.
        idle(Duration.ofMillis(100));
    }

    /** The view is shown, draws something, carries its label and lies within the clickable container it belongs to. */
    private static void assertDrawnInside(View view, String label, View container) {
        if (label != null) assertEquals(label, ((TextView) view).getText().toString());
        ViewParent parent = view.getParent();
        while (parent != null && parent != container) parent = parent.getParent();
        assertSame(container, parent);
        assertTrue(container.isClickable());
        Rect inner = new Rect(), outer = new Rect();
        // Global visible rects cover only the unclipped part, so a view clipped out of its
        // container fails here or in the check below.
        assertTrue(view.isShown() && view.getGlobalVisibleRect(inner) && container.getGlobalVisibleRect(outer));
        assertTrue(inner + " outside " + outer, outer.contains(inner));
        // A view that has not been laid out has width 0, and createBitmap then throws instead of
        // failing an assertion.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // A fully transparent pixel is 0, so any non-zero value means the view drew something.
        assertTrue("nothing drawn", java.util.Arrays.stream(pixels).anyMatch(p -> p != 0));
    }

    private static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        // The three events go at x 0, 10 ms apart: down at y 1000, then move and up at 1000 + dy.
        // With dy = -5000 the finger ends at y -4000.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 1000, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 0, 1000 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 0, 1000 + dy, 0));
    }

    private static void idle(Duration duration) {
        // idleFor moves the main looper's clock forward by the given time and runs the tasks that
        // fall due within it.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Runs posted work and waits for the server's replies, for at most 30 s. */
    static void waitFor(BooleanSupplier done, String what) throws InterruptedException {
        // 300 rounds of 100 ms of looper time plus 100 ms of sleep give the 30 s limit. The sleep
        // leaves time for server replies on other threads, and the condition is read once more
        // after the loop so that a timeout reports "no " plus what was awaited.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue("no " + what, done.getAsBoolean());
    }
}
