/*
 * One process-wide publish subject carries dialog results. post pushes a tagged action and observe
 * returns that same subject, so every subscriber sees each result and filters by tag itself.
 */
package dialogs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Button clicks of the app's alert dialogs, delivered to whoever listens by dialog tag. */
public final class DialogResults {

    public enum Action {
        POSITIVE_BUTTON_CLICKED, NEGATIVE_BUTTON_CLICKED, NEUTRAL_BUTTON_CLICKED, DIALOG_SHOWN
    }

    public static final class Result {
        @Nullable
        public final String tag;
        @NonNull
        public final Action action;

        public Result(@Nullable String tag, @NonNull Action action) {
            this.tag = tag;
            this.action = action;
        }
    }

    /**
     * A PublishSubject keeps no history: a result posted before someone subscribes is never
     * delivered to them.
     */
    private static final PublishSubject<Result> RESULTS = PublishSubject.create();

    private DialogResults() {
    }

    public static void post(@NonNull Result result) {
        RESULTS.onNext(result);
    }

    public static Observable<Result> observe() {
        return RESULTS;
    }
}
