/*
 * Click listener whose untyped fields are read differently for each action. Action 0 treats them
 * as a QualityPickerCallback, a MediaSource list, HomeContent and a Dialog. It plays the first
 * source with the first episode item through ViewUtils.playInVlc and hides the dialog. Any other
 * action treats them as address-book adapter objects and forwards the click to
 * AddressBookAdapter.ItemViewHolder.b.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.AddressBookAdapter;

import java.util.ArrayList;

import app.home2.HomeContent;
import catalog.MediaItem2;
import app.paging2.ViewUtils;
import app.settings.AppSettings;
import app.streams.MediaSource;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * The field names fit action 0 only. In the default branch, owner and info are both cast to
     * the adapter, sources to its click listener, and dialog to the item view holder.
     */
    public final Object owner;
    public final Object sources;
    public final Object info;
    public final Object dialog;
    public final int action;


    public MultiActionClickListener(Object owner, Object sources, Object info, Object dialog, int action){
        this.action = action;
        this.owner = owner;
        this.sources = sources;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        switch (action){
           case 0:
             {
                Context context = ((QualityPickerCallback)owner).owner.holder.fragment.context;
                String url = ((ArrayList<MediaSource>)sources).get(0).url;
                MediaItem2 item = ((HomeContent)info).getEpisodes().get(0);
                AppSettings settings = ((QualityPickerCallback)owner).owner.holder.fragment.settings;
                // Only sources element 0 and episode 0 are used, so empty lists throw
                // IndexOutOfBoundsException.
                ViewUtils.playInVlc(context, url, item);
                ((Dialog)dialog).hide();
                break;
           }
           default:
             {
                AddressBookAdapter adapter = (AddressBookAdapter) info;
                AddressBookAdapter.ItemViewHolder holder = (AddressBookAdapter.ItemViewHolder) dialog;
                AddressBookAdapter.ItemViewHolder.b((AddressBookAdapter) owner,
                        (AddressBookAdapter.AddressBookAdapterClickListener) sources, adapter, holder, view);
                break;
           }
        }
    }
}
