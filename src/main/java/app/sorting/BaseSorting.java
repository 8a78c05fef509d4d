/*
 * Holds a sort column name and direction and has a toString for logging. Its SortDirection enum
 * parses a direction name with case ignored and falls back to ASC.
 */
package app.sorting;

import com.applovin.impl.dt_2;

public class BaseSorting {

    public final SortDirection direction;
    public final String    columnName;

    public BaseSorting(final String columnName,
                       final SortDirection direction) {
        this.direction  = direction;
        this.columnName = columnName;
    }

    @Override
    public final String toString() {
        return dt_2.b(new StringBuilder("BaseSorting{direction=").append(direction).append(", columnName='"),
                columnName, "'}");
    }

    public enum SortDirection {
        ASC, DESC;

        /**
         * Matching ignores case, so "desc" gives DESC, while null or any unmatched text such as
         * "down" gives ASC.
         */
        public static SortDirection fromValue(final String value) {
            final SortDirection[] tmp = SortDirection.class.getEnumConstants();
            for (final SortDirection v : tmp)
                if (v.toString().equalsIgnoreCase(value)) return v;
            return ASC;
        }
    }
}
