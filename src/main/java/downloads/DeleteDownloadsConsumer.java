/*
 * Receives the selected list items, casts each to DownloadInfo and asks the download engine to
 * delete them in one call, together with their files when withFile is set. Afterwards it clears
 * the fragment's selection.
 */
package downloads;

import androidx.annotation.NonNull;

import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

import engine.DownloadEngine;
import io.reactivex.functions.Consumer;

/** Deletes the downloads chosen in the list (with their files when asked), then ends the selection. */
public final class DeleteDownloadsConsumer implements Consumer<List<?>> {
    public final DownloadsFragment fragment;
    public final boolean withFile;

    public DeleteDownloadsConsumer(@NonNull DownloadsFragment fragment, boolean withFile) {
        this.fragment = fragment;
        this.withFile = withFile;
    }

    @Override
    public void accept(List<?> selected) {
        List<DownloadInfo> infos = new ArrayList<>();
        for (Object item : selected) {
            // Every element must be a DownloadInfo; any other type throws ClassCastException here,
            // before anything is deleted.
            infos.add((DownloadInfo) item);
        }
        DownloadEngine.getInstance(fragment.requireContext()).deleteDownloads(infos, withFile);
        // Clearing the selection also reports a count of zero to the adapter's listener.
        fragment.adapter.clearSelection();
    }
}
