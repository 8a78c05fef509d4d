package binding;

/** Holder of the comparator that mathutil.CurveSortUtils.sortRange orders entries with. */
public final class PlanetsBaseBinding {
    private PlanetsBaseBinding() {
    }

    public interface EntryComparator {
        int compare(Object first, Object second);
    }
}
