package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvofen.R;

/**
 * The binding the mapper builds for layout row_substitle; adapters see it as RowSubstitleBinding
 * or as this class.
 */
public class RowSubtitleBinding extends RowSubstitleBinding {

    public RowSubtitleBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, mapBindings(component, root, 5, null, viewIdIndex));
    }

    public static RowSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_substitle, parent, attachToParent, null);
    }
}
