package usecase;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norvofen.data.local.AppDatabase;

/** Removing bookmarks: the database the removal runs on. */
public class RemoveBookmarkUseCase {

    public final AppDatabase database;

    public RemoveBookmarkUseCase(@NonNull Context context) {
        this.database = AppDatabase.getInstance(context);
    }
}
