/*
 * Builds the launch intent carrying a bookmark. On first creation it reads the bookmark back and
 * places a ResultSender fragment made from it in the container; without a bookmark the activity
 * closes at once.
 */
package com.norvofen.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.norvofen.R;
import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import bookmarks.ResultSender;

/** Hosts the bookmark editor; its result is the editor's outcome. */
public class EditBookmarkActivity extends AppCompatActivity {

    public static final String TAG_BOOKMARK = "bookmark";

    public static Intent makeIntent(@NonNull Context context, @NonNull BrowserBookmark bookmark) {
        return new Intent(context, EditBookmarkActivity.class).putExtra(TAG_BOOKMARK, bookmark);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_bookmark);
        setTitle(R.string.browser_edit_bookmark);
        // After recreation the fragment manager restores the fragment itself, so adding it only
        // when the state is null avoids a duplicate.
        if (savedInstanceState == null) {
            BrowserBookmark bookmark = getIntent().getParcelableExtra(TAG_BOOKMARK);
            if (bookmark == null) {
                // The return keeps the fragment from being built after finish.
                finish();
                return;
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.edit_bookmark_container, ResultSender.newInstance(bookmark))
                    .commit();
        }
    }
}
