/*
 * Handles a network pick in the NetworksSimpleFragment spinner. It hides the default layout, shows
 * the results layout with the network name, and writes the network id as a string into the view
 * model's selectedId. A switchMap built on NetworksPagedListProvider turns each selectedId value
 * into a paged list, which is passed to the fragment's adapter.
 */
package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import app.paging.NetworksPagedListProvider;

import com.norvofen.data.model.networks.Network;

public final class NetworkSelectListener implements AdapterView.OnItemSelectedListener {

    public final NetworksSimpleFragment fragment;

    private LifecycleOwner observedOwner;

    public NetworkSelectListener(NetworksSimpleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.defaultLayout.setVisibility(View.GONE);
        fragment.binding.resultsLayout.setVisibility(View.VISIBLE);

        Network g = (Network) parent.getItemAtPosition(position);
        int network_id = g.getId();
        String name = g.getName();
        fragment.binding.selectedTitle.setText(name);

        fragment.viewModel.selectedId.setValue(String.valueOf(network_id));
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        // Attaches one observer per view lifecycle owner. Later picks only change selectedId, and
        // because selectedId is set first, a new observer begins with the current network.
        if (observedOwner != owner) {
            observedOwner = owner;
            Transformations.switchMap(fragment.viewModel.selectedId, new NetworksPagedListProvider(fragment.viewModel, 0))
                    .observe(owner, result -> {
                        fragment.adapter.submitList(result);
                    });
        }

    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
