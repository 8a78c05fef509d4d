/*
 * Holds the folder the file manager shows and its listing. init stores the config and opens the
 * start folder; open, up and createDirectory all end in open, which publishes the folder in curDir
 * and its entries, folders first, in entries. init must run before any open, because open reads
 * config.mode for each file it meets.
 */
package com.norvofen.ui.downloadmanager.ui.filemanager;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The folder shown by the file manager and its entries (folders first, then files). */
public class FileManagerViewModel extends ViewModel {

    public FileManagerConfig config;
    public final MutableLiveData<File> curDir = new MutableLiveData<>();
    public final MutableLiveData<List<File>> entries = new MutableLiveData<>(new ArrayList<>());

    public void init(@NonNull FileManagerConfig config, @NonNull File startDir) {
        this.config = config;
        open(startDir);
    }

    /**
     * curDir is set before listing. listFiles gives null for a non-folder or a folder that cannot
     * be read, and entries is then empty. In DIR_CHOOSER_MODE files are left out, so only folders
     * show.
     */
    public void open(@NonNull File dir) {
        curDir.setValue(dir);
        List<File> dirs = new ArrayList<>();
        List<File> files = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children != null) {
            // Sorting once by File's natural path order keeps both the folder group and the file
            // group in name order.
            Arrays.sort(children);
            for (File child : children) {
                if (child.isDirectory()) {
                    dirs.add(child);
                } else if (config.mode != FileManagerConfig.DIR_CHOOSER_MODE) {
                    files.add(child);
                }
            }
        }
        // Files go after the folders. The list is wrapped unmodifiable so observers cannot change
        // it.
        dirs.addAll(files);
        entries.setValue(Collections.unmodifiableList(dirs));
    }

    /** Goes to the parent folder; false at the top. */
    public boolean up() {
        File dir = curDir.getValue();
        File parent = dir == null ? null : dir.getParentFile();
        // At the root getParentFile is null. An unreadable parent is also refused, and the view
        // stays where it is.
        if (parent == null || !parent.canRead()) {
            return false;
        }
        open(parent);
        return true;
    }

    /** Creates a folder in the current one and shows it; false if it could not be made. */
    public boolean createDirectory(@NonNull String name) {
        File dir = curDir.getValue();
        // A blank name or one with a slash is refused, so the new folder is always made directly
        // in the current one. The name is trimmed, so " new " becomes "new".
        if (dir == null || name.trim().isEmpty() || name.contains("/")) {
            return false;
        }
        File created = new File(dir, name.trim());
        // mkdir returns false when the name already exists or the folder cannot be made, and then
        // nothing is re-listed.
        if (!created.mkdir()) {
            return false;
        }
        // Opening the same folder again refreshes entries so the new folder appears.
        open(dir);
        return true;
    }
}
