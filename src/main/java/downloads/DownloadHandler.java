package downloads;

import androidx.annotation.NonNull;

import com.norvofen.data.local.entity.Download;

/** A screen that downloads a media item in the quality the user picked. */
public interface DownloadHandler {

    void startDownload(@NonNull Download download, @NonNull String quality);
}
