package com.norvofen.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image of a grid or list entry (poster, avatar), cropped to fill its box.
 */
public class GridItemImageView extends AppCompatImageView {

    public GridItemImageView(Context context) {
        this(context, null);
    }

    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
