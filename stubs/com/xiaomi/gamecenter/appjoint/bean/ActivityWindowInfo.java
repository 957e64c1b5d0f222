// Stand-in for the Xiaomi game SDK (com.xiaomi.gamecenter.appjoint, not served by any registry).
package com.xiaomi.gamecenter.appjoint.bean;

public class ActivityWindowInfo {
    private final String activityId;

    public ActivityWindowInfo(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityId() { return activityId; }
}
