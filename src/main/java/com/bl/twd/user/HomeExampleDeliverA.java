/*
 * Runnable posted by HomeExampleCallbackA; when run it passes DataManager.homeExamples, read at
 * that moment, to the callback's onSuccess.
 */
package com.bl.twd.user;

class HomeExampleDeliverA implements Runnable {
    final HomeExampleCallbackA homeExampleCallbackA;

    HomeExampleDeliverA(HomeExampleCallbackA homeExampleCallbackA) {

        this.homeExampleCallbackA = homeExampleCallbackA;
    }

    @Override
    public void run() {
        homeExampleCallbackA.callback.onSuccess(homeExampleCallbackA.dataManager.homeExamples);
    }
}
