// Stand-in for NewbieGuide's com.app.hubert.guide.core.Controller: the built guide (its pages are set by
// the app through the private field guidePages).
package com.app.hubert.guide.core;

import android.app.Activity;
import android.view.View;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Controller {
    final Activity activity;
    final String label;
    final int showCounts;
    final boolean alwaysShow;
    final View anchor;
    private List<GuidePage> guidePages = new ArrayList<>();

    public Controller(Activity activity, String label, int showCounts, boolean alwaysShow, View anchor) {
        this.activity = activity;
        this.label = label;
        this.showCounts = showCounts;
        this.alwaysShow = alwaysShow;
        this.anchor = anchor;
    }
}
