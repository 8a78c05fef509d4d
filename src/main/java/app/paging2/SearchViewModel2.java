package app.paging2;

import androidx.databinding.ObservableField;

/**
 * The search screen's layout state: whether recent searches exist to show; whether a search is
 * loading (fragment_search shows its loading strip then).
 */
public class SearchViewModel2 {
    public final ObservableField<Boolean> hasSuggestions = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> searchLoading = new ObservableField<>(Boolean.FALSE);
}
