package streams;

import android.content.Context;

/**
 * The stream links list of a media detail page (app.ui.listeners2.CommentClickListener's default
 * kind sends its Web Video Cast row from here); the listener reads only its context.
 */
public class StreamLinksAdapter {
    public final Context context;

    public StreamLinksAdapter(Context context) {
        this.context = context;
    }
}
