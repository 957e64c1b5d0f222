// Stand-in for NewbieGuide (com.app.hubert.guide.NewbieGuide): the builder of a guide Controller.
package com.app.hubert.guide;

import android.app.Activity;
import android.view.View;

import com.app.hubert.guide.core.Controller;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private String label;
        private int showCounts = 1;
        private boolean alwaysShow;
        private View anchor;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setShowCounts(int showCounts) {
            this.showCounts = showCounts;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder anchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /**
         * A missing label passes unchecked here, whereas NewbieGuide's build throws
         * IllegalArgumentException for it.
         */
        public Controller build() {
            return new Controller(activity, label, showCounts, alwaysShow, anchor);
        }
    }
}
