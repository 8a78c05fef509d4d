package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.norvofen.util.BorderImageView;

/**
 * A live TV channel card with a two-line name (item_streaming_twolines): the same views as
 * item_streaming.
 */
public abstract class ItemStreamingTwoLinesBinding extends ItemStreamingBinding2 {

    public ItemStreamingTwoLinesBinding(Object bindingComponent, View root, View itemLayout, BorderImageView image,
                                        TextView title, TextView vipBadge) {
        super(bindingComponent, root, itemLayout, image, title, vipBadge);
    }
}
