// Stand-in for lifecycle 2.8's view-model provider implementation, known here by its shortened name
// (the served lifecycle is 2.3.1): a provider over the
// store and factory.
package androidx.lifecycle.viewmodel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class b_2 {

    public final ViewModelProvider provider;
    public final CreationExtras extras;

    public b_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory);
        this.extras = extras;
    }
}
