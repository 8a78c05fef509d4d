/*
 * Gives a continue-watching row typed access to its image, title, play and info buttons and its
 * resume bar, each looked up by id when the binding is built. No variables or observables are
 * bound, so the binding hooks apply nothing to these views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvofen.R;

/**
 * Binding of item_history, a continue-watching row: the title's image, its name and the resume
 * bar (progress and remaining time).
 */
public class ResumeBinding extends ViewDataBinding {

    @NonNull public final ImageView image;
    @NonNull public final ImageView playButton;
    @NonNull public final ImageView infoButton;
    @NonNull public final TextView titleText;
    @NonNull public final LinearLayout resumeLayout;
    @NonNull public final ProgressBar resumeProgressBar;
    @NonNull public final TextView remainingTimeText;
    /** remainingTimeText under the name the history row's resume observer (n0_2) reads. */
    @NonNull public final TextView timeRemaining;

    /**
     * The constructor is protected, so code outside the package that does not subclass this
     * binding gets instances through inflate.
     */
    protected ResumeBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        image = root.findViewById(R.id.history_image);
        playButton = root.findViewById(R.id.history_play);
        infoButton = root.findViewById(R.id.history_info);
        titleText = root.findViewById(R.id.history_title);
        resumeLayout = root.findViewById(R.id.history_resume_layout);
        resumeProgressBar = root.findViewById(R.id.history_resume_progress);
        remainingTimeText = root.findViewById(R.id.history_remaining_time);
        // This is the same view object as remainingTimeText, so text set through either name shows
        // in the one view.
        timeRemaining = remainingTimeText;
        // Tags the root so DataBindingUtil.getBinding can find this binding from the row's view.
        setRootTag(root);
    }

    @NonNull
    public static ResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Inflates item_history under the given parent. The view that inflate returns becomes the
        // binding's root and the place where the ids above are looked up.
        return new ResumeBinding(null, inflater.inflate(R.layout.item_history, parent, attach));
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind, but executeBindings applies nothing, so the views keep their values.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
