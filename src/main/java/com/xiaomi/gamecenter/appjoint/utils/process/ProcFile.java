package com.xiaomi.gamecenter.appjoint.utils.process;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** A file under /proc, read whole when created. */
abstract class ProcFile implements Parcelable {
    public final String path;
    public final String content;

    protected ProcFile(String path) throws IOException {
        this.path = path;
        // The content is decoded as UTF-8 and trimmed, which drops the file's trailing newline.
        this.content = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8).trim();
    }

    /**
     * This reads path and then content, the order writeToParcel writes them.
     */
    protected ProcFile(Parcel in) {
        this.path = in.readString();
        this.content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(path);
        out.writeString(content);
    }
}
