/*
 * LiveData observer that serves two screens, depending on the mode given by the caller. In mode 0
 * it reacts to a report result: a non-null Report dismisses the report dialog and shows a toast,
 * and a null one changes nothing. In any other mode it gets a PagedList and sets up the genre
 * grid: three columns and a spacing decoration, then the data goes to the fragment's adapter,
 * which is attached to the list.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.model.report.Report;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

import browse.GenreListFragment;
import androidx.paging.PagedList;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;

public final class LiveDataObserver implements Observer<Object> {
    public final int               mode;
    /**
     * A Dialog in mode 0 and a RecyclerView in any other mode; onChanged casts it by mode.
     */
    public final KeyEvent.Callback view;
    public final Object            target;

    public LiveDataObserver(int mode, KeyEvent.Callback keyCallback, Object obj) {
        this.mode = mode;
        this.target = obj;
        this.view = keyCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        KeyEvent.Callback callback = this.view;
        Object owner = this.target;
        switch (this.mode) {
            case 0: {
                Report report = (Report) obj;
                int i = SerieDetailsActivity.REQUEST_CODE;
                SerieDetailsActivity activity = (SerieDetailsActivity) owner;
                activity.getClass();
                // A null result leaves the dialog open and shows no toast.
                if (report != null) {
                    ((Dialog) callback).dismiss();
                    ViewUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
                    break;
                }
                break;
            }
            default: {
                PagedList listingData = (PagedList) obj;
                GenreListFragment fragment = ((GenreListFragment.GenreBinder) owner).fragment;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.context, 3);
                RecyclerView list = (RecyclerView) callback;
                list.setLayoutManager(gridLayoutManager);
                // The decoration's span count of 3 matches the three grid columns, and its spacing
                // is dpToPx of 0, which gives 0 pixels.
                list.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(fragment.context, 0)));
                // The data is set before the adapter is attached, so the list first binds with the
                // new paged list.
                fragment.adapter.setData(listingData);
                list.setAdapter(fragment.adapter);
                break;
            }
        }
    }
}
