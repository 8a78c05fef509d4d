// Stand-in for the PayPal Checkout SDK (not available here): the address book list.
// The checkout UI is never shown here, so ItemViewHolder.b (a row click) changes nothing.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class AddressBookAdapter extends RecyclerView.Adapter<AddressBookAdapter.ItemViewHolder> {
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public interface AddressBookAdapterClickListener {
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public static void b(AddressBookAdapter owner, AddressBookAdapterClickListener listener,
                             AddressBookAdapter adapter, ItemViewHolder holder, View view) {
        }
    }
}
