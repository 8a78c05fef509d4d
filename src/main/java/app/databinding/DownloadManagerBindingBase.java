/*
 * Abstract binding base for the download manager screen. It keeps the download list and its
 * empty-state container, one title and one empty message each for completed and for queued
 * downloads, and the tab row inside its horizontal scroller. A subclass passes every view in
 * already resolved, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norvofen.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class DownloadManagerBindingBase extends ViewDataBinding {
    @NonNull
    public final EmptyRecyclerView downloadList;
    @NonNull
    public final LinearLayout emptyViewDownloadList;
    @NonNull
    public final TextView fragmentTitleDownloadCompleted;
    @NonNull
    public final TextView fragmentTitleDownloadQueue;
    @NonNull
    public final TextView messageCompletedDownloadsEmpty;
    @NonNull
    public final TextView messageQueueDownloadsEmpty;
    @NonNull
    public final LinearLayout tabsContainer;
    @NonNull
    public final HorizontalScrollView tabsScrollView;

    /**
     * The four TextView parameters run completed title, queue title, completed message, queue
     * message. They share a type, so a swap compiles silently and puts the wrong text in a field.
     */
    public DownloadManagerBindingBase(Object bindingComponent, View root, EmptyRecyclerView downloadList, LinearLayout emptyViewDownloadList, TextView fragmentTitleDownloadCompleted, TextView fragmentTitleDownloadQueue, TextView messageCompletedDownloadsEmpty, TextView messageQueueDownloadsEmpty, LinearLayout tabsContainer, HorizontalScrollView tabsScrollView) {
        super(bindingComponent, root, 0);
        this.downloadList = downloadList;
        this.emptyViewDownloadList = emptyViewDownloadList;
        this.fragmentTitleDownloadCompleted = fragmentTitleDownloadCompleted;
        this.fragmentTitleDownloadQueue = fragmentTitleDownloadQueue;
        this.messageCompletedDownloadsEmpty = messageCompletedDownloadsEmpty;
        this.messageQueueDownloadsEmpty = messageQueueDownloadsEmpty;
        this.tabsContainer = tabsContainer;
        this.tabsScrollView = tabsScrollView;
    }
}
