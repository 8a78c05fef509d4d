/*
 * A comparator for download items that delegates to the sort column named by the stored
 * SortingOption and passes along that option's direction.
 */
package app.sorting;

import androidx.annotation.NonNull;

import com.norvofen.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

public final class SortingComparator implements Comparator {

    public final SortingOption sorting;

    public SortingComparator(@NonNull final SortingOption sorting) {
        this.sorting = sorting;
    }

    @Override
    public final int compare(final Object o1, final Object o2) {
        // Both arguments must be DownloadItem; any other type throws ClassCastException.
        final DownloadItem c1 = (DownloadItem) o1;
        final DownloadItem c2 = (DownloadItem) o2;
        final BaseSorting b       = sorting;
        // The column is looked up from its name on every comparison, and the direction is passed
        // to it, so the result order depends on both.
        return SortingOption.SortingColumns.fromValue(b.columnName).compare(c1, c2, b.direction);
    }
}
