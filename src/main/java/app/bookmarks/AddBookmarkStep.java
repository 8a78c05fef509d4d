/*
 * Second step of an RxJava chain that saves an edited bookmark: the value from the previous step
 * is ignored, and the edited bookmark is added through the view model's repository, whose Single
 * of Long carries the chain on.
 */
package app.bookmarks;

import com.norvofen.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** After the old bookmark is deleted: adds the edited one. */
public final class AddBookmarkStep implements Function<Object, SingleSource<Long>> {
    public final EditBookmarkViewModel viewModel;
    public final BrowserBookmark bookmark;

    public AddBookmarkStep(EditBookmarkViewModel viewModel, BrowserBookmark bookmark) {
        this.viewModel = viewModel;
        this.bookmark = bookmark;
    }

    @Override
    public SingleSource<Long> apply(Object deleted) {
        // The argument is not read; only the order matters, because this add runs once the
        // preceding step has emitted.
        return viewModel.repository.addBookmark(bookmark);
    }
}
