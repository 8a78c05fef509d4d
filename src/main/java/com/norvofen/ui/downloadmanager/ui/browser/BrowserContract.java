package com.norvofen.ui.downloadmanager.ui.browser;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.repository.BookmarkRepository;
import io.reactivex.Single;

/**
 * The browser's state: the page shown (address, title, load progress and state) and its
 * bookmarks. The activity's WebView reports to it through {@link #webViewClient} and
 * {@link #chromeClient}.
 */
public class BrowserContract extends AndroidViewModel {

    public enum PageState {PAGE_STARTED, PAGE_FINISHED}

    /** The address of the page shown (or being loaded). */
    @Nullable
    public String url;
    @Nullable
    public String title;
    public final MutableLiveData<PageState> pageState = new MutableLiveData<>();
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    /** The address the activity should load next. */
    public final MutableLiveData<String> urlToLoad = new MutableLiveData<>();
    public final BookmarkRepository repository;

    public BrowserContract(@NonNull Application application) {
        super(application);
        repository = new BookmarkRepository(application);
    }

    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String scheme = uri.getScheme();
            // Only web pages open here; other schemes are left to the WebView (and ignored).
            return scheme == null || !(scheme.equals("http") || scheme.equals("https"));
        }

        @Override
        public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
            url = pageUrl;
            title = null;
            pageState.setValue(PageState.PAGE_STARTED);
        }

        @Override
        public void onPageFinished(WebView view, String pageUrl) {
            url = pageUrl;
            title = view.getTitle();
            pageState.setValue(PageState.PAGE_FINISHED);
        }
    };

    public final WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progress.setValue(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String pageTitle) {
            title = pageTitle;
        }
    };

    /** Loads what the user typed: an address as is (http:// added), anything else as a search. */
    public void loadUrl(@Nullable String typed) {
        if (TextUtils.isEmpty(typed)) {
            return;
        }
        String text = typed.trim();
        String target;
        if (text.contains("://")) {
            target = text;
        } else if (Patterns.WEB_URL.matcher(text).matches()) {
            target = "http://" + text;
        } else {
            target = "https://duckduckgo.com/?q=" + Uri.encode(text);
        }
        url = target;
        urlToLoad.setValue(target);
    }

    /** The bookmark of the page shown, if it has one. */
    public Single<BrowserBookmark> getBookmark() {
        return repository.getBookmarkByUrl(url == null ? "" : url);
    }

    /** Bookmarks the page shown under its title (or its address). */
    public Single<Long> addBookmark() {
        BrowserBookmark bookmark = new BrowserBookmark();
        bookmark.url = url == null ? "" : url;
        bookmark.name = TextUtils.isEmpty(title) ? bookmark.url : title;
        bookmark.dateAdded = System.currentTimeMillis();
        return repository.addBookmark(bookmark);
    }
}
