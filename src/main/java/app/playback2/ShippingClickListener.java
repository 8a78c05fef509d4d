/*
 * Click listener that reads its four untyped fields differently for each action. Action 0 plays
 * the first MediaSource URL with the first HomeContent episode through ViewUtils.playInMxPlayer
 * and hides the dialog. Action 1 forwards the click, with shipping adapter objects, to
 * ShippingAdapter.ItemViewHolder.b. Any other value plays like action 0 but takes a
 * CastStreamChoiceListener owner and the first episode of the Media's first season.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.ShippingAdapter;
import com.norvofen.data.local.entity.Media;

import java.util.ArrayList;

import app.home2.HomeContent;
import catalog.MediaItem2;
import app.paging2.ViewUtils;
import app.playback3.CastStreamChoiceListener;
import seasons.SeasonEntry;
import app.settings.AppSettings;
import app.streams.MediaSource;

public final class ShippingClickListener implements View.OnClickListener {

    /**
     * Its type depends on action: QualityPickerCallback for 0,
     * ShippingAdapter.ShippingAdapterClickListener for 1, and CastStreamChoiceListener otherwise.
     */
    public final Object owner;
    public final Object data;
    /**
     * HomeContent for action 0, the item view holder for action 1, and Media otherwise.
     */
    public final Object holder;
    /**
     * The Dialog hidden after playback for action 0 and the default; a country click listener for
     * action 1.
     */
    public final Object listener;
    public final int action;


    public ShippingClickListener(Object owner, Object data, Object holder, Object listener, int action){
        this.action = action;
        this.owner = owner;
        this.data = data;
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(final View view) {
        // If action does not match the objects passed in, the casts below throw
        // ClassCastException.
        switch (action){
            case 0:
            {
                Context context = ((QualityPickerCallback)owner).owner.holder.fragment.context;
                String url = ((ArrayList<MediaSource>)data).get(0).url;
                MediaItem2 item = ((HomeContent)holder).getEpisodes().get(0);
                AppSettings settings = ((QualityPickerCallback)owner).owner.holder.fragment.settings;
                ViewUtils.playInMxPlayer(context, url, item);
                ((Dialog)listener).hide();
                break;
            }
            case 1:
            {
                ShippingAdapter.ItemViewHolder.b(((ShippingAdapter.ShippingAdapterClickListener)owner),
                        (ShippingAdapter) data, (ShippingAdapter.ItemViewHolder) holder, (ShippingAdapter.CountryAdapterClickListener) listener, view);
                break;
            }
                default:
                {
                    Context context = ((CastStreamChoiceListener)owner).host.handler.context;
                    String url = ((ArrayList<MediaSource>)data).get(0).url;
                    // Takes the first episode of the first season, so empty seasons or episodes
                    // throw IndexOutOfBoundsException.
                    MediaItem2 item = ((Media)holder).getSeasons().get(0).getEpisodes().get(0);
                    AppSettings settings = ((CastStreamChoiceListener)owner).host.handler.settings;
                    ViewUtils.playInMxPlayer(context, url, item);
                    ((Dialog)listener).hide();
                    break;
                }
        }
    }
}
