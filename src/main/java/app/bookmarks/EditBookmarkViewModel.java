package app.bookmarks;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.repository.BookmarkRepository;
import usecase.RemoveBookmarkUseCase;

/** The bookmark editor's data access: saving goes through the repository, deleting through the use case. */
public class EditBookmarkViewModel extends AndroidViewModel {

    public final BookmarkRepository repository;
    public final RemoveBookmarkUseCase removeBookmarkUseCase;

    public EditBookmarkViewModel(@NonNull Application application) {
        super(application);
        repository = new BookmarkRepository(application);
        removeBookmarkUseCase = new RemoveBookmarkUseCase(application);
    }
}
