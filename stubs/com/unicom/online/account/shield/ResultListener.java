// Stand-in for China Unicom's account SDK callback (com.unicom.online.account.shield.ResultListener).
package com.unicom.online.account.shield;

public interface ResultListener {
    void onResult(String result);
}
