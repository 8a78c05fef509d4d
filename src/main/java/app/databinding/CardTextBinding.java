/*
 * Holds direct references to a card view and its title, subtitle and info text views from a
 * data-bound layout. It passes zero local observable fields to ViewDataBinding, so it binds no
 * expressions and only gives typed access to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView subtitle;
    public static final int sIncludeCount = 0;
    @NonNull
    public final TextView title;

    /**
     * Callers pass the text views in title, subtitle, info order after the card.
     */
    public CardTextBinding(Object _bindingComponent, View _root, CardView card2, TextView title2, TextView subtitle2, TextView info2) {
        super(_bindingComponent, _root, 0);
        this.card = card2;
        this.title = title2;
        this.subtitle = subtitle2;
        this.info = info2;
    }
}
