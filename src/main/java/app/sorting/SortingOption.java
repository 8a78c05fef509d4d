/*
 * Pairs a column name with a direction through BaseSorting and holds the column enum that compares
 * two download items. Each constant picks the field to compare, and the result is negated for any
 * direction other than ASC; fromValue maps a stored name back to a constant.
 */
package app.sorting;

import androidx.annotation.NonNull;

import com.norvofen.ui.downloadmanager.ui.main.DownloadItem;

/** How the download list is sorted: a column and a direction. */
public class SortingOption extends BaseSorting {

    public SortingOption(@NonNull String columnName, @NonNull SortDirection direction) {
        super(columnName, direction);
    }

    /** The columns the download list can be sorted by. */
    public enum SortingColumns {
        none, name, size, dateAdded;

        /**
         * none returns 0 for every pair, so a stable sort by it never reorders the list.
         */
        public int compare(@NonNull DownloadItem item1, @NonNull DownloadItem item2, SortDirection direction) {
            int result;
            switch (this) {
                case name:
                    result = compareNullable(item1.info.fileName, item2.info.fileName);
                    break;
                case size:
                    result = Long.compare(item1.info.totalBytes, item2.info.totalBytes);
                    break;
                case dateAdded:
                    result = Long.compare(item1.info.dateAdded, item2.info.dateAdded);
                    break;
                default:
                    return 0;
            }
            // Example: sizes 10 and 20 give -1; ASC keeps it, so 10 comes first, and any other
            // direction turns it into 1.
            return direction == SortDirection.ASC ? result : -result;
        }

        /**
         * A null name sorts before any name, and two nulls tie; names compare ignoring case, so
         * "abc" and "ABC" tie.
         */
        private static int compareNullable(String a, String b) {
            if (a == null) {
                return b == null ? 0 : -1;
            }
            return b == null ? 1 : a.compareToIgnoreCase(b);
        }

        /**
         * Matching ignores case; null or unknown input matches nothing and falls back to none.
         */
        public static SortingColumns fromValue(String value) {
            for (SortingColumns column : values()) {
                if (column.toString().equalsIgnoreCase(value)) {
                    return column;
                }
            }
            return none;
        }
    }
}
