/*
 * Activity for a WebView browser driven by a BrowserContract view model. The view model's
 * urlToLoad fills the address bar and loads the page, its progress drives the progress bar and the
 * loading flag, and its pageState resyncs the address text. Files the page starts to download go
 * to AddDownloadDialog with the current page as referer. Bookmark lookups and writes run through
 * the view model on an IO thread, with results handled on the main thread and held in one
 * CompositeDisposable cleared in onDestroy. Menu items are recomputed from loading,
 * addressHasFocus, isBookmarked and the WebView history.
 */
package com.norvofen.ui.downloadmanager.ui.browser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.norvofen.R;
import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.norvofen.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.norvofen.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.norvofen.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkActivity;
import com.norvofen.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.norvofen.ui.downloadmanager.ui.customview.NestedWebView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.FetchStateObserver;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.FocusChangeAdapter;

import app.results.ActivityResultHandler;

import downloads.AddDownloadDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The download manager's web browser: an address bar and a page. A file the page starts to
 * download opens the add-download dialog; pages can be bookmarked.
 */
public class BrowserActivity extends AppCompatActivity {

    /**
     * Intent extra key used both for the starting URL and for the URL the bookmarks screen sends
     * back.
     */
    public static final String TAG_URL = "url";

    /** The views of activity_browser, and the view model the address bar shows. */
    public static final class Binding {
        public BrowserContract viewModel;
        public final CoordinatorLayout coordinatorLayout;
        public final Toolbar toolbar;
        public final NestedWebView webView;
        public final ProgressBar progress;
        public final TextInputLayout addressLayout;
        public final FixHintTextInputEditText addressInput;

        /**
         * Looks views up by id, so it only works after setContentView(R.layout.activity_browser);
         * any earlier call leaves every field null.
         */
        Binding(AppCompatActivity activity) {
            coordinatorLayout = activity.findViewById(R.id.browser_coordinator);
            toolbar = activity.findViewById(R.id.browser_toolbar);
            webView = activity.findViewById(R.id.browser_web_view);
            progress = activity.findViewById(R.id.browser_progress);
            addressLayout = activity.findViewById(R.id.browser_address_layout);
            addressInput = activity.findViewById(R.id.browser_address_input);
        }
    }

    public Binding binding;
    public BrowserContract viewModel;
    public FixHintTextInputEditText addressInput;
    public TextInputLayout addressLayout;
    public View snackbarAnchor;
    /**
     * While true, onPrepareOptionsMenu hides the page actions and the pageState observer leaves
     * the address text alone.
     */
    public boolean addressHasFocus;
    /**
     * Set by the progress observer: true while progress is below 100. It decides whether the stop
     * or the refresh item shows.
     */
    public boolean loading;
    /** The page shown has a bookmark. */
    public boolean isBookmarked;
    /**
     * Holds the bookmark queries so onDestroy can dispose any still running, and their callbacks
     * never touch a finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ActivityResultLauncher<Intent> editBookmark;
    private ActivityResultLauncher<Intent> openBookmark;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        // Built with the application factory, not an injected one.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
                .getInstance(getApplication())).get(BrowserContract.class);
        // Created only after setContentView, since its constructor finds views by id.
        binding = new Binding(this);
        binding.viewModel = viewModel;
        addressInput = binding.addressInput;
        addressLayout = binding.addressLayout;
        snackbarAnchor = binding.coordinatorLayout;
        setSupportActionBar(binding.toolbar);

        // Both launchers are registered in onCreate because the Activity Result API requires
        // registration before the activity is started.
        editBookmark = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResultCallback) new ActivityResultHandler(this, 0));
        openBookmark = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // A bookmark is loaded only when the bookmarks screen returned RESULT_OK with a url
            // extra; leaving it without a choice does nothing.
            if (result.getResultCode() == RESULT_OK && data != null && data.getStringExtra(TAG_URL) != null) {
                viewModel.loadUrl(data.getStringExtra(TAG_URL));
            }
        });

        NestedWebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(viewModel.webViewClient);
        webView.setWebChromeClient(viewModel.chromeClient);
        // guessFileName takes a name from Content-Disposition, or else from the URL's last path
        // segment, adding an extension from the MIME type when needed. For example, a path ending
        // in /files/report.pdf with no Content-Disposition gives report.pdf.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                addDownload(url, userAgent, URLUtil.guessFileName(url, contentDisposition, mimeType)));

        addressInput.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's Go action or an Enter key event. The event is null for
            // soft-keyboard actions, hence the check.
            if (actionId == EditorInfo.IME_ACTION_GO || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // getText can return null, so null is passed on instead of calling toString on it.
                viewModel.loadUrl(addressInput.getText() == null ? null : addressInput.getText().toString());
                // Moving focus to the page takes it off the address bar once the address is
                // submitted.
                webView.requestFocus();
                return true;
            }
            return false;
        });
        addressInput.setOnFocusChangeListener(new FocusChangeAdapter(this, 1));
        addressLayout.setEndIconOnClickListener(v -> addressInput.setText(null));

        // Every URL the view model publishes is put in the address bar and loaded, so loadUrl
        // calls reach the WebView only through this observer.
        viewModel.urlToLoad.observe(this, url -> {
            addressInput.setText(url);
            webView.loadUrl(url);
        });
        viewModel.progress.observe(this, progress -> {
            binding.progress.setProgress(progress);
            // For example, progress 40 shows the bar and sets loading to true; at 100 the bar
            // hides and loading becomes false.
            binding.progress.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            loading = progress < 100;
        });
        viewModel.pageState.observe(this, new FetchStateObserver(this, 5));
        viewModel.pageState.observe(this, pageState -> {
            // While the user edits the address bar, page updates do not overwrite what they are
            // typing.
            if (!addressHasFocus) {
                addressInput.setText(viewModel.url);
            }
        });

        // On a first start, intent data takes priority over the url extra, and with neither
        // nothing loads. After recreation the WebView restores the history that
        // onSaveInstanceState stored instead.
        if (savedInstanceState == null) {
            String start = getIntent().getStringExtra(TAG_URL);
            if (getIntent().getData() != null) {
                start = getIntent().getData().toString();
            }
            if (start != null) {
                viewModel.loadUrl(start);
            }
        } else {
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreState in onCreate by writing the WebView's back and forward list into
        // the bundle.
        binding.webView.saveState(outState);
    }

    /** A page has loaded: the bookmark icon follows whether it is bookmarked. */
    public void onPageFinished() {
        refreshBookmarked();
    }

    /**
     * A successful lookup marks the current page as bookmarked, and any error marks it as not
     * bookmarked. Either way invalidateOptionsMenu makes onPrepareOptionsMenu run again to swap
     * the add and edit items.
     */
    private void refreshBookmarked() {
        disposables.add(viewModel.getBookmark()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookmark -> {
                    isBookmarked = true;
                    invalidateOptionsMenu();
                }, error -> {
                    isBookmarked = false;
                    invalidateOptionsMenu();
                }));
    }

    /** Opens the add-download dialog for a file the page offers. */
    public void addDownload(@NonNull String url, @Nullable String userAgent, @Nullable String fileName) {
        // If the dialog is already showing, found by its tag, a second request is ignored rather
        // than stacking dialogs.
        if (getSupportFragmentManager().findFragmentByTag(AddDownloadDialog.TAG) != null) {
            return;
        }
        AddInitParams params = new AddInitParams();
        params.url = url;
        params.fileName = fileName;
        params.userAgent = userAgent;
        // The page now shown is sent as the referer of the download.
        params.referer = viewModel.url;
        AddDownloadDialog.newInstance(params).show(getSupportFragmentManager(), AddDownloadDialog.TAG);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.browser, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // page is true when a URL is shown and the address bar is not being edited. Then refresh
        // shows only when not loading, and exactly one of add or edit bookmark shows, chosen by
        // isBookmarked.
        boolean page = !addressHasFocus && !TextUtils.isEmpty(viewModel.url);
        menu.findItem(R.id.browser_menu_back).setEnabled(binding.webView.canGoBack());
        menu.findItem(R.id.browser_menu_forward).setEnabled(binding.webView.canGoForward());
        menu.findItem(R.id.browser_menu_stop).setVisible(loading);
        menu.findItem(R.id.browser_menu_refresh).setVisible(!loading && page);
        menu.findItem(R.id.browser_menu_add_bookmark).setVisible(page && !isBookmarked);
        menu.findItem(R.id.browser_menu_edit_bookmark).setVisible(page && isBookmarked);
        menu.findItem(R.id.browser_menu_share).setVisible(page);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.browser_menu_back) {
            binding.webView.goBack();
        } else if (id == R.id.browser_menu_forward) {
            binding.webView.goForward();
        } else if (id == R.id.browser_menu_stop) {
            binding.webView.stopLoading();
        } else if (id == R.id.browser_menu_refresh) {
            binding.webView.reload();
        } else if (id == R.id.browser_menu_add_bookmark) {
            // On success the page is marked bookmarked, the menu is redrawn and a confirmation
            // shows; on failure only a message shows and isBookmarked stays as it was.
            disposables.add(viewModel.addBookmark()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rowId -> {
                        isBookmarked = true;
                        invalidateOptionsMenu();
                        Snackbar.make(snackbarAnchor, R.string.browser_bookmark_added, Snackbar.LENGTH_SHORT).show();
                    }, error -> Snackbar.make(snackbarAnchor, R.string.browser_bookmark_add_failed, Snackbar.LENGTH_SHORT).show()));
        } else if (id == R.id.browser_menu_edit_bookmark) {
            // The bookmark is read again so the editor gets the stored row; if the read fails, the
            // bookmark state is rechecked instead of opening the editor.
            disposables.add(viewModel.getBookmark()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((BrowserBookmark bookmark) -> editBookmark.launch(EditBookmarkActivity.makeIntent(this, bookmark)),
                            error -> refreshBookmarked()));
        } else if (id == R.id.browser_menu_bookmarks) {
            openBookmark.launch(new Intent(this, BrowserBookmarksActivity.class));
        } else if (id == R.id.browser_menu_share) {
            // Sends the current URL as plain text through the system chooser.
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, viewModel.url);
            startActivity(Intent.createChooser(share, getString(R.string.browser_share)));
        } else {
            // Items not handled here go to the superclass.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history and leaves the activity only when there is
        // none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // clear disposes the pending subscriptions, so no bookmark callback runs after the
        // activity is gone.
        disposables.clear();
        super.onDestroy();
    }
}
