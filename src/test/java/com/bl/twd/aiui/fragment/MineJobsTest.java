/*
 * Exercises the app's mine fragment and VIP centre against the local HTTP server. A fresh SMS
 * login creates the user on the server. The fragment is attached to a bare FragmentActivity, and
 * assertions poll until the background network calls have filled the views. Tapping the VIP menu
 * entry only records an intent, which the test then uses to build the VIP centre. That centre's
 * grid must list the catalog's two products in order.
 */
package com.bl.twd.aiui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bl.twd.R;
import com.bl.twd.aiui.activity.mine.VipCenterActivityOld;
import com.bl.twd.network.bean.VipProducts;
import com.bl.twd.user.UserInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;
import server.ServerState;

/** The "mine" tab shows the rights the server keeps for the user (10006); the VIP centre lists its products (10201). */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class; start returns early while a server is already running,
        // so this port must be free when the class begins.
        AppServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        // stop also calls Api.reset, so users and orders made here do not carry into later test
        // classes.
        AppServer.stop();
    }

    @Test
    public void mineShowsRightsAndVipCentreShowsProducts() throws Exception {
        // Logging out first keeps login's wait on isLoggedIn from passing at once on a session
        // left by an earlier test.
        UserInfo.getInstance().logout();
        ServerState.login(RuntimeEnvironment.getApplication(), "13900004444");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

        TextView points = mine.requireView().findViewById(R.id.mine_points_summary_tv);
        // The summary text changes only after the server's answer is handled on the main thread,
        // so it is polled rather than read once.
        assertTrue(ServerState.await(() -> points.getText().toString().startsWith("剩余100积分")));
        assertEquals("还未解锁权益，开通后可获得更多创作能力", ((TextView) mine.requireView().findViewById(R.id.m_viptime_tv)).getText().toString());

        mine.requireView().findViewById(R.id.mine_menu_vip).performClick();
        // Under Robolectric the tap starts nothing; the intent is only recorded, so the test
        // builds the VIP activity from it by hand.
        Intent toVip = shadowOf(host).getNextStartedActivity();
        assertEquals(VipCenterActivityOld.class.getName(), toVip.getComponent().getClassName());
        VipCenterActivityOld vip = Robolectric.buildActivity(VipCenterActivityOld.class, toVip).setup().get();
        // The adapter is set only once the product list has arrived, so both the view and its
        // adapter are checked before the counts below are read.
        assertTrue(ServerState.await(() -> vip.findViewById(R.id.m_vip_gv) != null
                && ((GridView) vip.findViewById(R.id.m_vip_gv)).getAdapter() != null));
        ListAdapter products = ((GridView) vip.findViewById(R.id.m_vip_gv)).getAdapter();
        assertEquals(2, products.getCount());
        assertEquals("vip_month", ((VipProducts) products.getItem(0)).getProductid());
        assertEquals("vip_year", ((VipProducts) products.getItem(1)).getProductid());
    }
}
