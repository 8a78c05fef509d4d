package app.paging2;

import androidx.databinding.ObservableField;

/**
 * The state shared by every item of a title or episode row (bound as the items' view model): the
 * card style flag, and whether the rewarded path is allowed (the media row's card style).
 */
public class PlayerViewModel2 {

    /** A flag the row sets once per created item. */
    public static final class Flag {
        public Boolean enabled;

        public void setAllowed(boolean allowed) {
            enabled = allowed;
        }
    }

    public final ObservableField<Boolean> cardStyle = new ObservableField<>(false);
    public final Flag state = new Flag();
}
