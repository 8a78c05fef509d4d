// Stand-in for the Glide blur transformation library (not available here): blurs the image with a
// box blur of the given radius after scaling it down by the sampling factor.
package app.effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class BlurEffect extends BitmapTransformation {

    private final int radius;
    private final int sampling;

    public BlurEffect(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, width, height, radius, true);
            boxBlur(pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One pass of a running-sum box blur along rows (horizontal) or columns.
     */
    private static void boxBlur(int[] pixels, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int[] a = new int[length], red = new int[length], green = new int[length], blue = new int[length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int p = pixels[horizontal ? line * width + i : i * width + line];
                a[i] = p >>> 24;
                red[i] = (p >> 16) & 0xff;
                green[i] = (p >> 8) & 0xff;
                blue[i] = p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                int from = Math.max(0, i - r), to = Math.min(length - 1, i + r), n = to - from + 1;
                int sa = 0, sr = 0, sg = 0, sb = 0;
                for (int k = from; k <= to; k++) {
                    sa += a[k];
                    sr += red[k];
                    sg += green[k];
                    sb += blue[k];
                }
                pixels[horizontal ? line * width + i : i * width + line] =
                        (sa / n) << 24 | (sr / n) << 16 | (sg / n) << 8 | (sb / n);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("BlurEffect" + radius + sampling).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurEffect && ((BlurEffect) o).radius == radius && ((BlurEffect) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ("BlurEffect" + radius + sampling).hashCode();
    }
}
