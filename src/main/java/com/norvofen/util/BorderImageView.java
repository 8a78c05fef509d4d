/*
 * Draws the image first, then a stroked rectangle on top of it, in the colour given to
 * setBorderColor.
 */
package com.norvofen.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with a coloured border (the live TV channel logos: VIP channels get their own colour).
 */
public class BorderImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BorderImageView(Context context) {
        this(context, null);
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 2dp in pixels; for example, density 3 gives 6px.
        borderPaint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
        // Colour 0 is transparent, so no border shows until setBorderColor is called.
        borderPaint.setColor(0);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the edges, so insetting by half its width keeps it inside the
        // view.
        float half = borderPaint.getStrokeWidth() / 2f;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
    }
}
