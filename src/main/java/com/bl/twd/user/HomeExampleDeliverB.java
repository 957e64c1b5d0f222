/*
 * Runnable posted by HomeExampleCallbackB; when run it passes DataManager.homeExamples, read at
 * that moment, to the callback's onSuccess.
 */
package com.bl.twd.user;

class HomeExampleDeliverB implements Runnable {
    final HomeExampleCallbackB homeExampleCallbackB;

    HomeExampleDeliverB(HomeExampleCallbackB homeExampleCallbackB) {

        this.homeExampleCallbackB = homeExampleCallbackB;
    }

    @Override
    public void run() {
        homeExampleCallbackB.callback.onSuccess(homeExampleCallbackB.dataManager.homeExamples);
    }
}
