/*
 * Shows the download list in a queue tab and a completed tab. Choosing a tab replaces the list
 * subscription: all rows from the database are filtered by the tab's predicate and sorted newest
 * first off the main thread, then handed to the adapter on the main thread. Row clicks, pause
 * toggles and menu items go to DownloadEngine. The adapter's selection count drives an action mode
 * whose delete item opens the confirmation dialog. Answers from that dialog arrive through
 * DialogResults. Every subscription lives in compositeDisposable until the view is destroyed.
 */
package downloads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.norvofen.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.norvofen.ui.downloadmanager.ui.main.DownloadItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.DownloadManagerBinding;
import app.dialogs.BaseAlertDialog;
import app.sorting.BaseSorting;
import app.sorting.SortingComparator;
import app.sorting.SortingOption;
import dialogs.DialogResults;
import engine.DownloadEngine;
import engine.DownloadHelper;
import engine.DownloadRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import status.StatusCode;

/**
 * The download manager's list, in two tabs: the queue (downloads still running, waiting or paused)
 * and the completed ones. Rows can be paused and resumed; selected rows can be deleted.
 */
public class DownloadsFragment extends Fragment implements DownloadListAdapter.ItemClickListener {

    /**
     * Created in onCreateView with this fragment as its click and selection listener.
     */
    public DownloadListAdapter adapter;
    /** The delete confirmation; the answer (ListenerAdapter) reads its check box, then dismisses it. */
    @Nullable
    public BaseAlertDialog deleteDialog;
    /**
     * Non-null only while rows are selected; onDestroyActionMode resets it.
     */
    @Nullable
    public ActionMode actionMode;
    /**
     * Holds the list subscription and the dialog-results subscription. onDestroyView clears it.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public DownloadManagerBinding binding;
    /**
     * A fragment field, not a view field, so onCreateView reopens the tab that was last shown.
     */
    private DownloadListFilter filter = DownloadListFilter.QUEUED;
    /**
     * The subscription of the current tab, removed when another tab is chosen.
     */
    private Disposable listSubscription;
    private View root;
    private TextView queueTitle;
    private TextView completedTitle;
    private TextView queueEmpty;
    private TextView completedEmpty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_list, container, false);
        root = binding.getRoot();
        adapter = new DownloadListAdapter(this);
        binding.downloadList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.downloadList.setEmptyView(binding.emptyViewDownloadList);
        binding.downloadList.setAdapter(adapter);
        queueTitle = binding.fragmentTitleDownloadQueue;
        completedTitle = binding.fragmentTitleDownloadCompleted;
        queueEmpty = binding.messageQueueDownloadsEmpty;
        completedEmpty = binding.messageCompletedDownloadsEmpty;
        // Tapping a tab title switches the filter and resubscribes the list.
        queueTitle.setOnClickListener(v -> showTab(DownloadListFilter.QUEUED));
        completedTitle.setOnClickListener(v -> showTab(DownloadListFilter.COMPLETED));
        // Must run after the adapter is set, because the subscription it starts submits to the
        // adapter.
        showTab(filter);
        compositeDisposable.add(DialogResults.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new app.details.ListenerAdapter(this, 0)));
        return root;
    }

    private void showTab(DownloadListFilter tab) {
        filter = tab;
        boolean queue = tab == DownloadListFilter.QUEUED;
        queueTitle.setSelected(queue);
        completedTitle.setSelected(!queue);
        // The unselected tab is dimmed to half opacity.
        queueTitle.setAlpha(queue ? 1f : 0.5f);
        completedTitle.setAlpha(queue ? 0.5f : 1f);
        // Only the current tab's empty message is visible.
        queueEmpty.setVisibility(queue ? View.VISIBLE : View.GONE);
        completedEmpty.setVisibility(queue ? View.GONE : View.VISIBLE);
        if (listSubscription != null) {
            // CompositeDisposable.remove also disposes, so the old tab stops emitting before the
            // new subscription starts.
            compositeDisposable.remove(listSubscription);
        }
        // The map lambda tests rows against the tab of this subscription.
        DownloadListFilter current = tab;
        listSubscription = DownloadRepository.getInstance(requireContext()).dao.observeAll()
                .map(all -> {
                    List<DownloadItem> shown = new ArrayList<>();
                    for (InfoAndPieces item : all) {
                        if (current.predicate.test(item)) {
                            shown.add(new DownloadItem(item));
                        }
                    }
                    // Sorted by dateAdded in descending order, so the newest download comes first.
                    Collections.sort(shown, new SortingComparator(new SortingOption(
                            SortingOption.SortingColumns.dateAdded.name(), BaseSorting.SortDirection.DESC)));
                    return shown;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::submitList, error -> Snackbar.make(root, String.valueOf(error.getMessage()), Snackbar.LENGTH_SHORT).show());
        compositeDisposable.add(listSubscription);
    }

    @Override
    public void onItemClicked(@NonNull DownloadItem item) {
        int code = item.info.statusCode;
        // A successful download shows its file path. A paused or failed one is resumed. Other
        // statuses do nothing.
        if (StatusCode.isSuccess(code)) {
            File file = DownloadHelper.fileOf(item.info);
            // Falls back to the bare file name when no file can be resolved.
            Snackbar.make(root, file != null ? file.getAbsolutePath() : item.info.fileName, Snackbar.LENGTH_LONG).show();
        } else if (code == StatusCode.STATUS_PAUSED || StatusCode.isError(code)) {
            DownloadEngine.getInstance(requireContext()).resumeDownload(item.info.id);
        }
    }

    @Override
    public void onItemPauseClicked(@NonNull DownloadItem item) {
        DownloadEngine engine = DownloadEngine.getInstance(requireContext());
        // Resumes a paused download and pauses any other.
        if (item.info.statusCode == StatusCode.STATUS_PAUSED) {
            engine.resumeDownload(item.info.id);
        } else {
            engine.pauseDownload(item.info.id);
        }
    }

    @Override
    public void onItemClick(int menuId, @NonNull DownloadItem item) {
        if (menuId == R.id.download_menu_delete) {
            // Selecting only this row makes the delete confirmation apply to it alone.
            adapter.selectOnly(item);
            showDeleteDialog();
        } else if (menuId == R.id.download_menu_pause) {
            onItemPauseClicked(item);
        }
    }

    @Override
    public void onSelectionChanged(int selectedCount) {
        // Finishing the mode triggers onDestroyActionMode, which resets actionMode.
        if (selectedCount == 0) {
            if (actionMode != null) {
                actionMode.finish();
            }
            return;
        }
        // The action mode is started only once. Later count changes only update its title.
        if (actionMode == null) {
            actionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    mode.getMenuInflater().inflate(R.menu.download_list_action_mode, menu);
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    // Returning false tells the action mode the menu needs no update.
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    if (item.getItemId() == R.id.download_menu_delete) {
                        showDeleteDialog();
                        return true;
                    }
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    actionMode = null;
                    // When the user closes the mode with back or done, the selection is cleared so
                    // the rows don't stay selected.
                    if (adapter.isSelecting()) {
                        adapter.clearSelection();
                    }
                }
            });
        }
        // startSupportActionMode can return null, so the title is set only when a mode exists.
        if (actionMode != null) {
            actionMode.setTitle(String.valueOf(selectedCount));
        }
    }

    private void showDeleteDialog() {
        // A dialog already showing under this tag, for example after a quick second tap, is not
        // opened again.
        if (getChildFragmentManager().findFragmentByTag("delete_downloads_dialog") != null) {
            return;
        }
        deleteDialog = BaseAlertDialog.newInstance(getString(R.string.download_delete_title), null,
                getString(R.string.ok), getString(R.string.cancel), R.layout.dialog_delete_downloads, false);
        deleteDialog.show(getChildFragmentManager(), "delete_downloads_dialog");
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the composite usable, so the next onCreateView can add
        // subscriptions to it again.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
