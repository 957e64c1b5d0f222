/*
 * Drives the VIP screens against a local server started once for the class. Each test signs a user
 * in through ServerState and builds the mine tab, whose load of the user's rights sets the VIP
 * status. From there it opens the VIP centre, settings or points pages with open. An Alipay
 * purchase leaves an unpaid order on the server; the test marks it paid through AppServer.markPaid
 * and builds a new mine tab so membership is reloaded. showing and payWithAlipay read the latest
 * dialog, so each must follow straight after the step that shows it.
 */
package com.bl.twd.aiui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.baseutils.widget.GradientView;
import com.bl.twd.R;
import com.bl.twd.aiui.activity.UseHistoryActivity;
import com.bl.twd.aiui.activity.main.ExpendRecordActivity;
import com.bl.twd.aiui.dialog.AgreementDialog;
import com.bl.twd.aiui.dialog.AmountOptionDialog;
import com.bl.twd.aiui.dialog.ConfirmDialog;
import com.bl.twd.aiui.dialog.ConfirmDialog2;
import com.bl.twd.aiui.dialog.CouponReductionDialog;
import com.bl.twd.aiui.dialog.EquityDialog;
import com.bl.twd.aiui.dialog.ExchangeCouponDialog;
import com.bl.twd.aiui.dialog.PayDialog;
import com.bl.twd.aiui.dialog.UseCouponDialog;
import com.bl.twd.aiui.dialog.UseCouponDialog2;
import com.bl.twd.aiui.fragment.ExpendRecordsFragment;
import com.bl.twd.aiui.fragment.MineFragment;
import com.bl.twd.aiui.fragment.VipCenterFragmentOld;
import com.bl.twd.aiui.fragment.VipCenterRefuelingBagFragment;
import com.bl.twd.user.ChargeManager;
import com.bl.twd.user.UserInfo;
import com.bl.twd.utils.CommonSetting;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import server.ServerState;

/** The VIP area (VIP centre, its pages, dialogs, bills, auto-renew, points) and its jobs. */
@RunWith(RobolectricTestRunner.class)
public class VipScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop();
    }

    @Before
    public void loggedOut() throws Exception {
        // The VIP status is cleared so that mineTab's wait for a non-empty status can only succeed
        // once the rights have loaded again from the server.
        UserInfo.getInstance().logout();
        CommonSetting.instance().setVipStatus("");
        ServerState.forgetLastTap();
    }

    /** Runs the caller's action, then opens the Intent it started: it must be cls and come up with its views. */
    private static Activity open(Activity from, Runnable action, Class<? extends Activity> cls) {
        // This version idles the looper right after the action, because the actions here are plain
        // performClick calls whose posted work must run before the started Intent is read.
        action.run();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " was not started", started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(cls, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cls.getSimpleName() + " shows no views", ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T showing(Class<T> cls) {
        // The idle lets a dialog posted by the click be shown. The class must match exactly, so a
        // subclass of the expected dialog fails the check.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(cls.getSimpleName() + " not shown", dialog);
        assertEquals(cls, dialog.getClass());
        assertTrue(dialog.isShowing());
        return (T) dialog;
    }

    /** The mine tab of the logged-in user; it loads the user's rights (10006) and so their VIP state. */
    private static FragmentActivity mineTab() throws InterruptedException {
        // Each call builds a new host, so a second call reloads the user's rights; the test after
        // markPaid relies on this to see membership.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        assertTrue(ServerState.await(() -> !CommonSetting.instance().getVipStatus().isEmpty()));
        return host;
    }

    /** The VIP centre from the mine tab's VIP entry, once its products (10201) fill the page. */
    private static VipCenterActivityOld vipCentre(FragmentActivity mine) throws InterruptedException {
        VipCenterActivityOld vip = (VipCenterActivityOld) open(mine, () -> mine.findViewById(R.id.mine_menu_vip).performClick(), VipCenterActivityOld.class);
        // The activity exists before its products arrive, so the test waits until its fragment is
        // set and reports its view ready.
        assertTrue(ServerState.await(() -> vip.fragment != null && vip.fragment.isViewReady()));
        return vip;
    }

    /** The pay button or fuel-pack button, the agreement, then Alipay in the pay sheet (the pay tip is off in the config). */
    private static void payWithAlipay(Activity screen, int button) {
        // The three clicks run in order: the buy button shows the agreement, confirming it shows
        // the pay sheet, and the Alipay row there starts the payment.
        screen.findViewById(button).performClick();
        showing(AgreementDialog.class).findViewById(R.id.m_sure_tv).performClick();
        showing(PayDialog.class).findViewById(R.id.m_alipay_ll).performClick();
    }

    /** A list row as the adapter binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // Creates and binds a holder directly, without layout, so a row can be read even when the
        // RecyclerView has not laid out that child. The view type comes from the adapter for the
        // given position.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<JsonObject> orders(String userId) {
        return ServerState.orders(userId);
    }

    /** The fragment's spans are written for the VIP centre but put on no text: their own onClick is the caller. */
    private static void clickSpan(VipCenterFragmentOld fragment, String name, View widget) {
        try {
            // The span is read from a private field by its name; if the field is renamed,
            // NoSuchFieldException becomes an AssertionError.
            java.lang.reflect.Field field = VipCenterFragmentOld.class.getDeclaredField(name);
            field.setAccessible(true);
            ((ClickableSpan) field.get(fragment)).onClick(widget);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void vipCentrePagesAndDialogsOpenFromTheCentre() throws Exception {
        ServerState.login(RuntimeEnvironment.getApplication(), "13900005501");
        VipCenterActivityOld vip = vipCentre(mineTab());
        VipCenterFragmentOld page = vip.fragment;
        open(vip, () -> vip.findViewById(R.id.membership_service_description).performClick(), MemberServiceDescriptionActivity.class);
        RecyclerView reviews = vip.findViewById(R.id.customer_reviews_list);
        reviews.scrollToPosition(2); // the third review has "more"
        shadowOf(Looper.getMainLooper()).idle();
        // A holder for position 2 exists only after the scroll and the idle above have laid that
        // row out.
        open(vip, () -> reviews.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.comment_more).performClick(), MemberReviewsActivity.class);
        // Any view can serve as the widget argument; the list is passed only because the span's
        // onClick needs one.
        open(vip, () -> clickSpan(page, "equityExplanationSpan", reviews), EquityExplanationActivity.class);
        open(vip, () -> clickSpan(page, "pointsExplanationSpan", reviews), PointsExplanationActivity.class);

        vip.findViewById(R.id.equity_tv).performClick();
        showing(EquityDialog.class).dismiss();
        TextView tip = page.getBinding().mTipTv;
        // The span on the first character of the law's title in the tip text is the one that opens
        // ConfirmDialog.
        int law = tip.getText().toString().indexOf("《消费者权益保护法》");
        ((Spanned) tip.getText()).getSpans(law, law + 1, ClickableSpan.class)[0].onClick(tip);
        showing(ConfirmDialog.class).dismiss();

        // The coupon the centre fetched (10202) in the activity's own coupon dialog; nothing in the tree calls showCouponDialog.
        assertTrue(ServerState.await(() -> vip.getCurrentCoupon() != null));
        vip.showCouponDialog();
        showing(UseCouponDialog.class).dismiss();

        // Back on a non-member's centre shows the coupon; a cancelled payment then offers the reduction coupon.
        vip.onBackPressed();
        // On a non-member's centre, back is taken over to show the coupon, so the activity is
        // still open.
        assertFalse(vip.isFinishing());
        payWithAlipay(vip, R.id.m_pay_tv);
        // The reduction dialog follows the cancelled payment asynchronously, so the test waits for
        // it to become the latest dialog.
        assertTrue(ServerState.await(() -> ShadowDialog.getLatestDialog() instanceof CouponReductionDialog));
        assertEquals("5元", ((TextView) showing(CouponReductionDialog.class).findViewById(R.id.popup_reduction_amount_tv)).getText().toString());

        // The fuel-pack page: nothing in the tree shows it; it lives in the VIP centre (it casts its activity to it).
        vip.getSupportFragmentManager().beginTransaction().replace(R.id.vp, VipCenterRefuelingBagFragment.newInstance(new ArrayList<>())).commitNow();
        assertNotNull(vip.findViewById(R.id.nested_scroll_view));
    }

    /** Drawn with real graphics, the centre shows its products and its labelled buy buttons, each inside its container. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void vipCentreDrawsItsProductsAndBuyButton() throws Exception {
        ServerState.login(RuntimeEnvironment.getApplication(), "13900005525");
        VipCenterActivityOld vip = vipCentre(mineTab());
        // Moving the clock one second lets anything the page posts with a delay run before the
        // window is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View window = vip.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        GridView products = vip.findViewById(R.id.m_vip_gv);
        assertEquals(2, products.getChildCount());
        assertInside(products.getChildAt(0), products);
        assertInside(products.getChildAt(1), products);
        View page = vip.findViewById(R.id.vp);
        assertInside(products, page);
        for (int id : new int[] {R.id.m_pay_tv, R.id.title_view}) {
            GradientView buy = vip.findViewById(id);
            // Both buy buttons are GradientViews with the same label. The pay button must lie
            // inside the page, and the title button inside the whole window.
            assertEquals("解锁当前能力路径 ￥30", buy.getText());
            assertInside(buy, id == R.id.m_pay_tv ? page : window);
        }
    }

    /** The view is shown, has a size, and lies within the container's bounds. */
    private static void assertInside(View view, View container) {
        // Compares rectangles in window coordinates. For example, a container at (0,200) sized
        // 1080x800 gives (0,200,1080,1000), and a view at (40,300) sized 500x400 gives
        // (40,300,540,700), which lies within it.
        int[] at = new int[2], in = new int[2];
        view.getLocationInWindow(at);
        container.getLocationInWindow(in);
        Rect outer = new Rect(in[0], in[1], in[0] + container.getWidth(), in[1] + container.getHeight());
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && outer.contains(new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight())));
    }

    @Test
    public void billsInvoiceSheetAndUncalledPages() throws Exception {
        String userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900005502");
        // One paid order is seeded so that the bills list has exactly one row to open.
        ServerState.paidOrder(userId, "vip_month");
        FragmentActivity mine = mineTab();
        BillsActivity bills = (BillsActivity) open(mine, () -> mine.findViewById(R.id.mine_menu_bills).performClick(), BillsActivity.class);
        ListView list = bills.findViewById(R.id.m_bill_lv);
        assertTrue(ServerState.await(() -> list.getAdapter().getCount() == 1));
        // The row view comes from the adapter itself, and the click goes through the ListView's
        // item listener, which shows the invoice dialog.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ConfirmDialog2 invoice = showing(ConfirmDialog2.class);
        invoice.findViewById(R.id.tvProfessional).performClick(); // BillsActivity.switchToSpecialTab, as BillsItemClickListener calls it
        // Choosing the professional tab sets the activity's invoiceType to "2" and hides the
        // personal heading row in the dialog.
        assertEquals("2", bills.invoiceType);
        assertEquals(View.GONE, invoice.findViewById(R.id.heading_type_person).getVisibility());

        // Nothing in the tree starts these two pages (the mine tab's points entry opens UseHistoryActivity, see pointsPageShowsTotalsAndRecords).
        ExpendRecordActivity records = Robolectric.buildActivity(ExpendRecordActivity.class).setup().get();
        assertTrue(records.getSupportFragmentManager().findFragmentByTag("ExpendRecordsFragment") instanceof ExpendRecordsFragment);
        assertNotNull(Robolectric.buildActivity(ComparisonOfEquityActivity.class).setup().get().findViewById(R.id.show_equity_pic));
    }

    @Test
    public void dialogsWithNoCallerShow() {
        // Nothing in the tree opens AmountOptionDialog, ExchangeCouponDialog or UseCouponDialog2: shown directly.
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Each dialog is dismissed before the next is shown, so showing always finds the one just
        // opened; the last is left showing.
        new AmountOptionDialog(host).show();
        showing(AmountOptionDialog.class).dismiss();
        new ExchangeCouponDialog(host).show();
        showing(ExchangeCouponDialog.class).dismiss();
        new UseCouponDialog2(host).show();
        showing(UseCouponDialog2.class);
    }

    /** A product and Alipay make an order (10402, coupon "0") that stays unpaid; paid by the test, the user is a member and buys a fuel pack. */
    @Test
    public void buyingVipAndFuelPackMakesUnpaidOrders() throws Exception {
        String userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900005521");
        VipCenterActivityOld vip = vipCentre(mineTab());
        // For a non-member the primary button asks for a tier to be unlocked first; after payment
        // the same button reads differently.
        assertEquals("补给需先开通档位", ((TextView) vip.findViewById(R.id.primary_btn)).getText().toString());
        GridView products = vip.findViewById(R.id.m_vip_gv);
        // Position 1 of the product grid is selected before paying, and it must produce a
        // "vip_year" order with coupon id "0".
        products.performItemClick(products.getAdapter().getView(1, null, products), 1, 1);
        payWithAlipay(vip, R.id.m_pay_tv);

        assertTrue(ServerState.await(() -> "已取消档位解锁".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, orders(userId).size());
        JsonObject order = orders(userId).get(0);
        assertEquals("vip_year", order.get("productid").getAsString());
        assertEquals("0", order.get("coupoid").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        assertFalse(ChargeManager.getInstance().isVip());

        // markPaid must find the order. The old centre is then closed, and a new mine tab reloads
        // the rights, so the user is now a member.
        assertTrue(AppServer.markPaid(order.get("id").getAsString()));
        vip.finish();
        FragmentActivity mine = mineTab();
        assertTrue(ChargeManager.getInstance().isVip());
        VipCenterActivityOld member = vipCentre(mine);
        assertEquals("返回能力总览", ((TextView) member.findViewById(R.id.primary_btn)).getText().toString());
        RecyclerView packs = member.findViewById(R.id.rv_supply_inline);
        assertTrue(ServerState.await(() -> packs.getAdapter().getItemCount() == 2));
        // The toasts are cleared so that the wait below can only be satisfied by a toast from the
        // fuel-pack payment.
        ShadowToast.reset();
        payWithAlipay(member, R.id.m_supply_pay_tv);

        assertTrue(ServerState.await(() -> orders(userId).size() == 2 && ShadowToast.getTextOfLatestToast() != null));
        // The first order is now paid, so the unpaid one is the fuel pack.
        JsonObject pack = orders(userId).stream().filter(o -> !o.get("paid").getAsBoolean()).findFirst().get();
        assertEquals("oil_500", pack.get("productid").getAsString());
        assertEquals("已取消档位解锁", ShadowToast.getTextOfLatestToast());
    }

    /** Settings -> auto-renew lists the Alipay agreement (10407); cancelling it (10408) ends it on the server. */
    @Test
    public void autoRenewIsListedAndCancelled() throws Exception {
        String userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900005522");
        // The returned id picks out this subscription when its status is read back after the
        // cancel.
        String id = ServerState.seedSubscription(userId, "连续包月会员", "30.00");
        FragmentActivity mine = mineTab();
        SetActivity settings = (SetActivity) open(mine, () -> mine.findViewById(R.id.mine_setting_iv).performClick(), SetActivity.class);
        AliSubscribeVBActivity screen = (AliSubscribeVBActivity) open(settings, () -> settings.findViewById(R.id.aliSubscribe).performClick(), AliSubscribeVBActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The list fills after its request returns, so the test waits for the first row to be
        // bound with its action text.
        assertTrue(ServerState.await(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.type_tv) != null));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("连续包月会员", ((TextView) row.findViewById(R.id.desc)).getText().toString());
        assertEquals("取消续费", ((TextView) row.findViewById(R.id.type_tv)).getText().toString());

        row.findViewById(R.id.type_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The right-hand button of the confirm dialog sends the cancel request.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_tv_rigth).performClick();
        assertTrue(ServerState.await(() -> "取消订阅成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("0", ServerState.subscriptionStatus(userId, id));
        // After the cancel the row is bound again and must show the cancelled label rather than
        // the cancel action.
        assertTrue(ServerState.await(() -> list.findViewHolderForAdapterPosition(0) != null
                && "已取消".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.type_tv)).getText().toString())));
    }

    /** The points entry of the mine tab shows the totals (10006) and the records (10093), newest first. */
    @Test
    public void pointsPageShowsTotalsAndRecords() throws Exception {
        String userId = ServerState.login(RuntimeEnvironment.getApplication(), "13900005524");
        // A paid fuel pack is seeded, so the points page has a pack record besides the new-user
        // gift.
        ServerState.paidOrder(userId, "oil_500");
        FragmentActivity mine = mineTab();
        UseHistoryActivity points = (UseHistoryActivity) open(mine, () -> mine.findViewById(R.id.mine_menu_points).performClick(), UseHistoryActivity.class);
        assertTrue(ServerState.await(() -> "600".equals(((TextView) points.findViewById(R.id.tvSumToatal)).getText().toString())));
        assertEquals("500", ((TextView) points.findViewById(R.id.tvMouthFuel)).getText().toString());

        RecyclerView records = points.findViewById(R.id.recycler_view);
        assertTrue(ServerState.await(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 2));
        // Rows are bound directly through row(), so the newest record must sit at adapter position
        // 0 whether or not the list has laid it out.
        View newest = row(records, 0);
        assertEquals("加油包500积分", ((TextView) newest.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("500", ((TextView) newest.findViewById(R.id.time_tv)).getText().toString());
        assertEquals("新用户赠送积分", ((TextView) row(records, 1).findViewById(R.id.title_tv)).getText().toString());
    }
}
