/*
 * Carries the file manager's settings between components as a Parcelable. The constructor fills
 * path, title and mode; mimeType starts null unless assigned afterwards.
 */
package com.norvofen.ui.downloadmanager.ui.filemanager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/** What the file manager is opened for: the folder it starts in, the mode and a MIME filter. */
public class FileManagerConfig implements Parcelable {

    /** Modes: open a file, choose a folder, save a file. */
    public static final int FILE_CHOOSER_MODE = 0;
    public static final int DIR_CHOOSER_MODE = 1;
    public static final int SAVE_FILE_MODE = 2;

    @Nullable
    public String path;
    @Nullable
    public String title;
    @Nullable
    public String mimeType;
    public int mode;

    public FileManagerConfig(@Nullable String path, @Nullable String title, int mode) {
        this.path = path;
        this.title = title;
        this.mode = mode;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: path, title, mimeType, mode.
     * Changing one side without the other shifts every later value.
     */
    protected FileManagerConfig(Parcel in) {
        path = in.readString();
        title = in.readString();
        mimeType = in.readString();
        mode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(title);
        dest.writeString(mimeType);
        dest.writeInt(mode);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Parcelable requires this CREATOR field so the system can rebuild instances from a Parcel.
     */
    public static final Creator<FileManagerConfig> CREATOR = new Creator<FileManagerConfig>() {
        @Override
        public FileManagerConfig createFromParcel(Parcel in) {
            return new FileManagerConfig(in);
        }

        @Override
        public FileManagerConfig[] newArray(int size) {
            return new FileManagerConfig[size];
        }
    };
}
