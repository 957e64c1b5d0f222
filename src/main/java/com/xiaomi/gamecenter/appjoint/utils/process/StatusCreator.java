package com.xiaomi.gamecenter.appjoint.utils.process;

import android.os.Parcel;
import android.os.Parcelable;

final class StatusCreator implements Parcelable.Creator<Status> {
    @Override
    public Status createFromParcel(Parcel in) {
        return new Status(in, (byte) 0);
    }

    @Override
    public Status[] newArray(int size) {
        // Parcelable.Creator requires an array of the given size, all null.
        return new Status[size];
    }
}
