package com.xiaomi.gamecenter.appjoint.utils.process;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;

/**
 * Parses {@code /proc/[pid]/status}.
 *
 */

final class Status extends ProcFile {

    private Status(String path) throws IOException {
        super(path);
    }

    /**
     * Creates a new instance for a process.
     *
     * @param pid the process ID
     * @return a new instance
     * @throws IOException if an error occurred
     */
    public static Status forPid(int pid) throws IOException {
        return new Status(String.format("/proc/%d/status", Integer.valueOf(pid)));
    }

    /**
     * Get uid.
     *
     * @return uid, -1 on error.
     */
    public final int getUid() {
        // Takes the first "Uid:" line, for example "Uid:\t10123\t10123\t10123\t10123", and returns
        // the first number, 10123.
        try {
            String KEY_UID = "Uid";
            String[] output = content.split("\n");
            String value1;
            String value2 = null;
            for (String line : output) {
                if (line.startsWith(KEY_UID + ":")) {
                    value1 = line.split(KEY_UID + ":")[1].trim();
                    value2 = value1;
                    break;
                }
            }
            // If no "Uid:" line exists, value2 is null here and the split below throws, which
            // gives -1.
            value1 = value2;
            value2 = value1.split("\\s+")[0];
            // A value that does not parse as an int also ends in -1.
            return Integer.parseInt(value2);
        } catch (Exception e) {
            return -1;
        }
    }

    private Status(Parcel in) {
        super(in);
    }

    Status(Parcel in, byte unused) {
        this(in);
    }

    public static final Parcelable.Creator<Status> CREATOR = new StatusCreator();
}
