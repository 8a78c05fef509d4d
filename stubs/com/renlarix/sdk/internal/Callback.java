// Stand-in for the RenlaRix ad SDK (not available here): callback interface implemented by an app class for SDK code.

package com.renlarix.sdk.internal;

public interface Callback {
    void call(Object result);
}
