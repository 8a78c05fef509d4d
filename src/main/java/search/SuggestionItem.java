package search;

import androidx.annotation.NonNull;

/** An entry of a suggestion list (a folder offered in the add-download form). */
public class SuggestionItem {

    @NonNull
    public final String text;
    public boolean selected;

    public SuggestionItem(@NonNull String text) {
        this.text = text;
    }

    @NonNull
    @Override
    public String toString() {
        return text;
    }
}
