package com.xiaomi.gamecenter.appjoint.utils.process;

import android.os.Parcel;
import android.os.Parcelable;

final class CgroupCreator implements Parcelable.Creator<Cgroup> {
    @Override
    public Cgroup createFromParcel(Parcel in) {
        return new Cgroup(in, (byte) 0);
    }

    @Override
    public Cgroup[] newArray(int size) {
        // Parcelable.Creator requires an array of the given size, all null.
        return new Cgroup[size];
    }
}
