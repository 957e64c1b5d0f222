package com.bl.twd.aiui.aicomic.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.twd.R;
import com.bl.twd.api.CoinConsumer;
import com.bl.twd.network.bean.ConsumeInfo;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.CommonSetting;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;
import server.ServerState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.bl.twd.aiui.aicomic.activity.EditJobsTest.SCRIPT;
import static com.bl.twd.aiui.aicomic.activity.EditJobsTest.resume;
import static com.bl.twd.aiui.aicomic.activity.EditJobsTest.waitFor;

/** Rules the create jobs rest on at the stand-in server: an applied image makes an asset ready, the merge's points, the AI writing trial. */
@RunWith(RobolectricTestRunner.class)
public class CreateRulesTest {

    private String userId;

    @Before
    public void logIn() throws Exception {
        // Logging out first means a session left behind by another test cannot carry into this
        // login.
        UserInfo.getInstance().logout();
        AppServer.start(18080);
        ServerState.forgetLastTap();
        // The returned id is what every ServerState seed, asset and points call below takes.
        userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900139015");
    }

    @After
    public void stopServer() {
        UserInfo.getInstance().logout();
        AppServer.stop();
    }

    /** "应用" on an image (13204) makes each asset ready, so the create screen generates the storyboard. */
    @Test
    public void appliedImagesMakeTheAssetsReadyForTheStoryboard() throws Exception {
        // The last argument sets how far the seeded project has come. With 0 it stops at its
        // assets, one of each type, so each type's first asset is the only one.
        String id = ServerState.seedProject(userId, SCRIPT, 0);
        // Types 1 and 2 are the two asset kinds the create screen counts as "2/2".
        for (int type = 1; type <= 2; type++) {
            JsonObject asset = ServerState.assets(userId, type).get(0);
            Activity detail = Robolectric.buildActivity(AiComicImageDetailActivity.class, AiComicImageDetailActivity.Companion.createIntent(
                    RuntimeEnvironment.getApplication(), "http://127.0.0.1:18080/img/own-" + type + ".png", asset.get("id").getAsString(), type)).setup().get();
            detail.findViewById(R.id.btn_apply).performClick();
            // The detail screen finishes only after the apply has gone through.
            waitFor(detail::isFinishing, "image applied");
        }
        // The create screen is opened only after both applies, so it loads the assets as ready.
        AiComicCreateActivity create = resume(id);
        TextView assetsStatus = create.findViewById(R.id.tv_workspace_stage_status_1);
        waitFor(() -> "2/2已完成".contentEquals(assetsStatus.getText()), "both assets ready"); // each type's assets land on their own
        create.findViewById(R.id.btn_next).performClick(); // 生成分镜
        RecyclerView shots = create.findViewById(R.id.rv_storyboard);
        // The storyboard has three shots, one per line of SCRIPT.
        waitFor(() -> shots.getAdapter().getItemCount() == 3, "storyboard shots");
    }

    /** The merge (13208) takes the points the screen estimates (13221); short of them it is refused with the points dialog and takes nothing. */
    @Test
    public void mergeTakesItsEstimateAndIsRefusedWhenPointsAreShort() throws Exception {
        // A project seeded with 1 already has its three shots, so the first tap on next moves on
        // to the merge.
        AiComicCreateActivity create = resume(ServerState.seedProject(userId, SCRIPT, 1));
        RecyclerView shots = create.findViewById(R.id.rv_storyboard);
        waitFor(() -> shots.getAdapter().getItemCount() == 3, "storyboard shots");
        create.findViewById(R.id.btn_next).performClick();
        TextView estimate = create.findViewById(R.id.tv_btn_next_points);
        // The estimate has to be shown before the second tap, which starts the merge itself.
        waitFor(() -> "预计消耗30积分".contentEquals(estimate.getText()), "merge estimate");

        // 29 is one point short of the 30 estimate, so the merge must be refused.
        ServerState.setFreePoints(userId, 29);
        create.findViewById(R.id.btn_next).performClick();
        waitFor(() -> tips() != null, "points dialog");
        // A refused merge takes no points and leaves the step waiting.
        assertEquals(29, ServerState.points(userId));
        assertEquals("待合成", ((TextView) create.findViewById(R.id.tv_step4_status)).getText().toString());

        // Points are topped up while the dialog is still open, so the retry runs with 100.
        ServerState.setFreePoints(userId, 100);
        tips().dismiss();
        create.findViewById(R.id.btn_next).performClick();
        // 100 minus the 30 estimate leaves 70.
        waitFor(() -> ServerState.points(userId) == 70, "points taken by the merge");
    }

    /** Each AI writing (14038) counts for the user, 1042 reports the count, and a writing past the limit 1042 gives is refused (200303). */
    @Test
    public void writingsAreCountedAndTheOnePastTheTrialLimitIsRefused() throws Exception {
        // Loads the count from the server into CommonSetting before it is read. A new user starts
        // at 0.
        queryConsumeInfo();
        assertEquals(0, CommonSetting.instance().getAIWriteNum());
        // The limit comes from the server's reply and is not fixed in the test.
        int limit = CommonSetting.instance().getAIWriteLimit();
        for (int i = 0; i < limit; i++) {
            // Each call opens a fresh screen that writes at once, and each counts as one writing.
            TextView script = write().findViewById(R.id.tv_script_content);
            waitFor(() -> script.getText().toString().contains("雨夜重逢"), "written script");
        }
        queryConsumeInfo();
        assertEquals(limit, CommonSetting.instance().getAIWriteNum());

        // This is the writing one past the limit.
        TextView refused = write().findViewById(R.id.tv_script_content);
        waitFor(() -> tips() != null, "trial dialog");
        assertTrue(((TextView) tips().findViewById(R.id.dialog_common_content)).getText().toString().endsWith("开通权益立即解锁"));
        // A refused writing leaves the script text empty.
        assertEquals("", refused.getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    /** The script writing screen as AiScriptCreationActivity opens it; it starts writing at once. */
    private static ScriptGenerationActivity write() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScriptGenerationActivity.class)
                .putExtra(ScriptGenerationActivity.EXTRA_SCRIPT_THEME, "雨夜重逢").putExtra(ScriptGenerationActivity.EXTRA_MAIN_PLOT, "少女在车站遇见哥哥。");
        return Robolectric.buildActivity(ScriptGenerationActivity.class, intent).setup().get();
    }

    private static void queryConsumeInfo() throws InterruptedException {
        // The array lets the anonymous callback set a flag the lambda below can read.
        boolean[] loaded = new boolean[1];
        new CoinConsumer(RuntimeEnvironment.getApplication()).queryConsumeInfo(new CoinConsumer.ConsumeCallback() {
            public void onLoaded(ConsumeInfo info) {
                loaded[0] = true;
            }

            // A failure leaves the flag false, so waitFor fails after 30 s with "no 1042".
            public void onFailed(String err) {
            }
        });
        waitFor(() -> loaded[0], "1042");
    }

    /** The shown tips dialog (CommonTipsDialog) with a message, if any. */
    private static Dialog tips() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs that were shown and later dismissed are skipped, and so are dialogs without
            // this message view.
            TextView content = d.isShowing() ? d.findViewById(R.id.dialog_common_content) : null;
            // A tips dialog with an empty message does not count as shown.
            if (content != null && content.getText().length() > 0) return d;
        }
        return null;
    }
}
