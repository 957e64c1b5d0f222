package com.xiaomi.gamecenter.appjoint.utils.process;

import android.os.Parcel;
import android.os.Parcelable;

/** One line of /proc/[pid]/cgroup: "hierarchy-id:subsystems:group". */
final class ControlGroup implements Parcelable {
    public final int id;
    public final String subsystems;
    public final String group;

    /** Throws when the line does not have the three fields or the id is not a number. */
    ControlGroup(String line) {
        // The limit of 3 keeps colons inside the group; e.g. "4:cpu,cpuacct:/a:b" gives 4,
        // "cpu,cpuacct" and "/a:b".
        String[] fields = line.split(":", 3);
        if (fields.length != 3) {
            throw new IllegalArgumentException("bad cgroup line: " + line);
        }
        // A non-numeric id throws NumberFormatException, which is an IllegalArgumentException.
        id = Integer.parseInt(fields[0]);
        subsystems = fields[1];
        group = fields[2];
    }

    /**
     * Fields are read in the order writeToParcel writes them, so the two must change together.
     */
    private ControlGroup(Parcel in) {
        id = in.readInt();
        subsystems = in.readString();
        group = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(subsystems);
        out.writeString(group);
    }

    public static final Parcelable.Creator<ControlGroup> CREATOR = new Parcelable.Creator<ControlGroup>() {
        @Override
        public ControlGroup createFromParcel(Parcel in) {
            return new ControlGroup(in);
        }

        @Override
        public ControlGroup[] newArray(int size) {
            return new ControlGroup[size];
        }
    };
}
