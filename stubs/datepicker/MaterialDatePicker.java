// Stand-in for the Material date picker's internals that R8 merged into SwitchClickListener kind 1
// (its input-mode toggle: calendar or text input). Those members are private in the served
// material library, so the merged branch reads them here: C is the confirm button, A the mode
// toggle, p the input mode (0 calendar, 1 text), n() the date selection (Z(): a date is chosen),
// r(A) describes the toggle for accessibility and q() shows the mode's content.
package datepicker;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public class MaterialDatePicker {

    public View C;
    public CheckableImageButton A;
    public int p;
    public final Selection selection = new Selection();
    public View calendarView;
    public View textInputView;

    public Selection n() {
        return selection;
    }

    public void r(CheckableImageButton toggle) {
        toggle.setContentDescription(p == 1 ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    public void q() {
        if (calendarView != null) {
            calendarView.setVisibility(p == 0 ? View.VISIBLE : View.GONE);
        }
        if (textInputView != null) {
            textInputView.setVisibility(p == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /** The date picked so far. */
    public static final class Selection {
        public Long date;

        public boolean Z() {
            return date != null;
        }
    }
}
