package app.paging2;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * The state a list row's binding reads: whether the cards use the alternative layout style and
 * whether a row part is hidden.
 */
public class BCallback extends BaseObservable {
    public final ObservableField<Boolean> layoutFlag = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> hidden = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> miniPlayVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> isSeenDb = new ObservableField<>(Boolean.FALSE);
}
