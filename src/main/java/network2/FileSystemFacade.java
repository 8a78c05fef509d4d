package network2;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.NonNull;

import java.io.File;

/** Where downloads go by default, and how much room a folder has. */
public class FileSystemFacade {

    @NonNull
    private final Context appContext;

    public FileSystemFacade(@NonNull Context context) {
        this.appContext = context;
    }

    /** The public Downloads folder, or the app's own files folder when that is unavailable. */
    public String getDefaultDownloadPath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        }
        if (dir == null) {
            dir = new File(appContext.getFilesDir(), "downloads");
        }
        return dir.getAbsolutePath();
    }

    /** Free bytes in the folder (or its nearest existing parent); -1 when unknown. */
    public long getDirAvailableBytes(File dir) {
        File existing = dir;
        while (existing != null && !existing.exists()) {
            existing = existing.getParentFile();
        }
        if (existing == null) {
            return -1;
        }
        try {
            return new StatFs(existing.getAbsolutePath()).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return existing.getUsableSpace();
        }
    }
}
