// Stand-in for awesome-validation (not available here): form checks.
// Each rule names a view (a TextInputLayout or an EditText) and a pattern its whole text must
// match; validate() checks every rule and sets the error text on each view that fails.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {
    private final ValidationStyle style;
    private final List<Rule> rules = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        rules.add(new Rule(activity, viewId, pattern, errMsgId));
    }

    /** True when every rule passes; each failing view gets its error message. */
    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            View view = rule.activity.findViewById(rule.viewId);
            if (view == null) {
                continue;
            }
            CharSequence text = textOf(view);
            if (text == null || !rule.pattern.matcher(text).matches()) {
                valid = false;
                setError(view, rule.activity.getString(rule.errMsgId));
            }
        }
        return valid;
    }

    /** Removes the errors the rules' views show. */
    public void clear() {
        for (Rule rule : rules) {
            View view = rule.activity.findViewById(rule.viewId);
            if (view != null) {
                setError(view, null);
            }
        }
    }

    private static CharSequence textOf(View view) {
        if (view instanceof TextInputLayout) {
            EditText editText = ((TextInputLayout) view).getEditText();
            return editText == null ? null : editText.getText();
        }
        if (view instanceof EditText) {
            return ((EditText) view).getText();
        }
        return null;
    }

    private static void setError(View view, CharSequence error) {
        if (view instanceof TextInputLayout) {
            TextInputLayout layout = (TextInputLayout) view;
            layout.setError(error);
            layout.setErrorEnabled(error != null);
        } else if (view instanceof EditText) {
            ((EditText) view).setError(error);
        }
    }

    private static final class Rule {
        final Activity activity;
        final int viewId;
        final Pattern pattern;
        final int errMsgId;

        Rule(Activity activity, int viewId, Pattern pattern, int errMsgId) {
            this.activity = activity;
            this.viewId = viewId;
            this.pattern = pattern;
            this.errMsgId = errMsgId;
        }
    }
}
