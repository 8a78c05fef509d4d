// Stand-in for the AndroidX data-binding adapters (androidx.databinding:databinding-adapters, not
// available here), checked-state part of CompoundButton two-way binding.
package bindingadapter;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public class CheckedBindingAdapter {

    private CheckedBindingAdapter() {
    }

    /** Sets {@code listener}, and when {@code attrChange} is given, tells it of each check change. */
    public static void setCheckedListener(CompoundButton view,
            final CompoundButton.OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    attrChange.onChange();
                }
            });
        }
    }
}
