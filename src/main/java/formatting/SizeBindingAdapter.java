package formatting;

import android.text.format.Formatter;
import android.widget.TextView;

/** Binding adapter for byte sizes shown through a format string such as "Size: %s". */
public class SizeBindingAdapter {

    private SizeBindingAdapter() {
    }

    public static void setSizeText(TextView view, long sizeBytes, String format) {
        view.setText(String.format(format, Formatter.formatFileSize(view.getContext(), sizeBytes)));
    }
}
