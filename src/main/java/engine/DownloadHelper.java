package engine;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.io.File;

import app.cache.PreferenceStore;

/** File helpers of the download manager. */
public final class DownloadHelper {

    private DownloadHelper() {
    }

    /** A folder setting ("file:///path" or a plain path) as a directory, or null when empty. */
    @Nullable
    public static File dirOf(@Nullable String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return null;
        }
        Uri uri = Uri.parse(dirPath);
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : dirPath;
        return path == null ? null : new File(path);
    }

    /** The file a download writes to, or null when it has no folder. */
    @Nullable
    public static File fileOf(@NonNull DownloadInfo info) {
        File dir = dirOf(info.dirPath);
        return dir == null || info.fileName == null ? null : new File(dir, info.fileName);
    }

    /**
     * A finished download: when moving after download is on, its file goes to the move folder (if
     * that is another folder), and the download's folder follows it.
     */
    public static void handleFinished(@NonNull Context context, @NonNull DownloadInfo info) {
        PreferenceStore pref = new PreferenceStore(context);
        boolean move = pref.sharedPrefs.getBoolean(context.getString(R.string.pref_key_move_after_download), false);
        if (!move) {
            return;
        }
        File source = fileOf(info);
        File targetDir = dirOf(pref.getMoveDownloadsPath());
        if (source == null || targetDir == null || !source.exists()
                || targetDir.getAbsoluteFile().equals(source.getParentFile().getAbsoluteFile())) {
            return;
        }
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            return;
        }
        if (source.renameTo(new File(targetDir, info.fileName))) {
            info.dirPath = Uri.fromFile(targetDir).toString();
            DownloadRepository.getInstance(context).updateInfo(info);
        }
    }
}
