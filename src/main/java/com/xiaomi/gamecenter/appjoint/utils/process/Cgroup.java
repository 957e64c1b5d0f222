package com.xiaomi.gamecenter.appjoint.utils.process;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Parses {@code /proc/[pid]/cgroup}.
 *
 */

final class Cgroup extends ProcFile {

    /** The control groups. */
    public final ArrayList<ControlGroup> controlGroups;

    /**
     * Each line of the file becomes one ControlGroup; lines that fail to parse are dropped, so the
     * list can be shorter than the file or empty.
     */
    private Cgroup(String path) throws IOException {
        super(path);
        String[] lines = content.split("\n");
        controlGroups = new ArrayList<>();
        for (String line : lines) {
            try {
                controlGroups.add(new ControlGroup(line));
            } catch (Exception e) {
                // Silently ignore malformed control group.
            }
        }
    }

    /**
     * Creates a new instance for a process.
     *
     * @param pid the process ID
     * @return a new instance
     * @throws IOException if an error occurred
     */
    public static Cgroup forPid(int pid) throws IOException {
        return new Cgroup(String.format("/proc/%d/cgroup", Integer.valueOf(pid)));
    }

    /**
     * Returns the control group for a hierarchy name, or {@code null} if not found.
     *
     * @param hierarchyName the hierarchy name
     * @return the control group
     */
    public final ControlGroup findControlGroup(String hierarchyName) {
        // Returns the first group whose comma-separated subsystems list holds exactly
        // hierarchyName; for example "cpu,cpuacct" matches "cpu" but not "cpuac".
        for (ControlGroup cg : controlGroups) {
            String[] hierarchies = cg.subsystems.split(",");
            for (String hierarchy : hierarchies) {
                if (hierarchy.equals(hierarchyName)) {
                    return cg;
                }
            }
        }
        return null;
    }

    private Cgroup(Parcel in) {
        super(in);
        // Must read in the same order writeToParcel writes: the ProcFile part first, then the
        // typed list.
        controlGroups = in.createTypedArrayList(ControlGroup.CREATOR);
    }

    /**
     * The unused byte only gives the creator a package-visible constructor to call.
     */
    Cgroup(Parcel in, byte unused) {
        this(in);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeTypedList(controlGroups);
    }

    public static final Parcelable.Creator<Cgroup> CREATOR = new CgroupCreator();
}
