package cc;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 outline of the inlined ViewModelProvider creation: checks the model class and builds the
 * provider of the store and factory (the creation extras of newer lifecycle versions are not used).
 */
public final class b_2 {

    private b_2() {
    }

    public static ViewModelProvider i(ViewModelStore store, ViewModelProvider.Factory factory, Object extras,
                                      Class<?> modelClass, String parameterName) {
        Intrinsics.checkNotNullParameter(modelClass, parameterName);
        return new ViewModelProvider(store, factory);
    }
}
