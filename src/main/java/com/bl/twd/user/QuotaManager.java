/*
 * Keeps the user's usage quota as the coin balance stored in UserInfo. Non-VIP users spend it one
 * unit at a time, and a spend can optionally notify the server-side coin deduction through
 * CoinConsumer. The singleton also serves as a LoadingView2 whose context is the application.
 */
package com.bl.twd.user;

import android.content.Context;

import com.bl.twd.BaseApplication;
import com.bl.twd.api.CoinConsumer;
import com.bl.twd.contract.ActivityContract;
import com.bl.twd.contract.LoadingView2;

public class QuotaManager implements LoadingView2, ActivityContract {

    private static volatile QuotaManager instance;

    private QuotaManager() {

    }

    public static QuotaManager getInstance() {
        if (instance == null) {
            synchronized (QuotaManager.class) {
                if (instance == null) {
                    instance = new QuotaManager();
                }
            }
        }
        return instance;
    }

    /* 扣除配额 */
    public void consumeOne() {
        consume(1, false);
    }

    public void consumeOneNotify(boolean isNotify) {
        consume(1, isNotify);
    }

    public int getRemaining() {
        int balance = UserInfo.getInstance().getNetCoins();
        // A negative stored balance reads as zero.
        return Math.max(balance, 0);
    }

    public void setRemaining(int remaining) {
        UserInfo.getInstance().setNetCoins(remaining);
    }

    /* LoadingView2 */
    @Override
    public Context getContext() {
        return BaseApplication.getInstance();
    }

    /**
     * VIP users are never charged. A request larger than the balance is ignored and leaves it
     * unchanged: with balance 0 and amount 1 the result is -1, so nothing is stored.
     */
    public void consume(int amount, boolean isNotify) {
        if (ChargeManager.getInstance().isVip()) {
            return;
        }

        int balance = getRemaining() - amount;
        if (balance < 0) {
            return; // 配额不足无法使用
        }
        setRemaining(balance);

        if (isNotify) {
            CoinConsumer consumer = new CoinConsumer(BaseApplication.getInstance());
            consumer.deductCoins(1, true);
        }
    }

    public void setRemainingFromString(String remaining) {
        try {
            setRemaining(Integer.parseInt(remaining));
        } catch (Exception e) {
            setRemaining(0);
        }
    }
}
