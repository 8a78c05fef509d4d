/*
 * Builds its own row in code: a weighted title that fills the width and an arrow pinned at the
 * end. setExpanded keeps the expanded flag and the arrow's rotation in step, and both toggleExpand
 * and the one-argument form go through it.
 */
package com.norvofen.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The title row of an expandable section: its text (android:text) and an arrow that points down
 * when the section is collapsed and up when it is open.
 */
public class ExpansionHeader extends LinearLayout {

    /**
     * Assigning this field directly does not turn the arrow; setExpanded updates both together.
     */
    public boolean expanded;
    private final TextView titleView;
    private final ImageView arrowView;

    public ExpansionHeader(@NonNull Context context) {
        this(context, null);
    }

    public ExpansionHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setFocusable(true);
        titleView = new TextView(context);
        if (attrs != null) {
            // A literal android:text is set as is. When the value is a resource reference, the raw
            // attribute text is replaced just below by the resolved string;
            // getAttributeResourceValue returns 0 for literals.
            titleView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            if (textRes != 0) {
                titleView.setText(textRes);
            }
        }
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        arrowView = new ImageView(context);
        arrowView.setImageResource(android.R.drawable.arrow_down_float);
        addView(arrowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        // The arrow image points down, so 180 degrees turns it up for an open section and 0
        // restores it.
        float rotation = expanded ? 180f : 0f;
        if (animate) {
            arrowView.animate().rotation(rotation).start();
        } else {
            arrowView.setRotation(rotation);
        }
    }

    public void setExpanded(boolean expanded) {
        setExpanded(expanded, false);
    }

    public void toggleExpand(boolean animate) {
        setExpanded(!expanded, animate);
    }
}
