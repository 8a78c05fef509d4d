/*
 * Lists the stored bookmarks and acts on them. From onCreate the repository's bookmark stream is
 * watched, and each emission is rewrapped as rows and handed to the adapter. Tapping a row ends
 * the activity with that address as its result; a row's menu edits, copies, shares or deletes it.
 * Every subscription goes into one CompositeDisposable that is cleared on destroy, and results are
 * observed on the main thread because they touch views.
 */
package com.norvofen.ui.downloadmanager.ui.browser.bookmarks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.norvofen.ui.downloadmanager.ui.browser.BrowserActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.BookmarksBinding;
import app.repository.BookmarkRepository;
import bookmarks.BookmarkListAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/** The browser's bookmarks. Choosing one returns its address (extra "url") to the browser. */
public class BrowserBookmarksActivity extends AppCompatActivity implements BookmarkListAdapter.ClickListener {

    /**
     * Holds the bookmark stream and any pending deletions, so onDestroy can stop all of them at
     * once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BookmarkRepository repository;
    private BookmarkListAdapter adapter;
    private View root;
    private ActivityResultLauncher<Intent> editBookmark;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BookmarksBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_browser_bookmarks);
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.browser_bookmarks);
        // Kept as the anchor for every snackbar shown here.
        root = binding.rootLayout;
        repository = new BookmarkRepository(this);
        adapter = new BookmarkListAdapter(this);
        binding.bookmarksList.setLayoutManager(new LinearLayoutManager(this));
        binding.bookmarksList.setEmptyView(binding.emptyViewBookmarksList);
        binding.bookmarksList.setAdapter(adapter);
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it happens here in onCreate.
        editBookmark = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
        // The query runs on the io scheduler and each new list arrives on the main thread. A
        // stream error shows its message in a snackbar; String.valueOf turns a null message into
        // the text null instead of throwing.
        disposables.add(repository.observeBookmarks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookmarks -> {
                    // Every emission builds a fresh list of row copies, so the adapter always
                    // receives a new list object.
                    List<BrowserBookmarkItem> items = new ArrayList<>();
                    for (BrowserBookmark bookmark : bookmarks) {
                        items.add(new BrowserBookmarkItem(bookmark));
                    }
                    adapter.submitList(items);
                }, error -> Snackbar.make(root, String.valueOf(error.getMessage()), Snackbar.LENGTH_SHORT).show()));
    }

    @Override
    public void onItemClicked(@NonNull BrowserBookmarkItem item) {
        // The caller reads the address under BrowserActivity.TAG_URL.
        setResult(RESULT_OK, new Intent().putExtra(BrowserActivity.TAG_URL, item.url));
        finish();
    }

    @Override
    public void onItemMenuClicked(int menuId, @NonNull BrowserBookmarkItem item) {
        if (menuId == R.id.bookmark_menu_edit) {
            editBookmark.launch(EditBookmarkActivity.makeIntent(this, item));
        } else if (menuId == R.id.bookmark_menu_copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip's label is the bookmark name and its text is the address.
            clipboard.setPrimaryClip(ClipData.newPlainText(item.name, item.url));
            Snackbar.make(root, R.string.browser_link_copied, Snackbar.LENGTH_SHORT).show();
        } else if (menuId == R.id.bookmark_menu_share) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.url);
            startActivity(Intent.createChooser(share, getString(R.string.browser_share)));
        } else if (menuId == R.id.bookmark_menu_delete) {
            // Only this one row is deleted, so both plural messages are looked up with quantity 1.
            // Success and failure each report in a snackbar.
            disposables.add(repository.deleteBookmarks(Collections.<BrowserBookmark>singletonList(item))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(count -> Snackbar.make(root, getResources().getQuantityString(R.plurals.browser_bookmark_deleted, 1), Snackbar.LENGTH_SHORT).show(),
                            error -> Snackbar.make(root, getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, 1), Snackbar.LENGTH_SHORT).show()));
        }
    }

    @Override
    protected void onDestroy() {
        // clear stops every subscription, so no callback reaches the views of a destroyed
        // activity; the container itself stays usable.
        disposables.clear();
        super.onDestroy();
    }
}
