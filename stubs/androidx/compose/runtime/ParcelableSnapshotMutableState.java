// Stand-in for Jetpack Compose's ParcelableSnapshotMutableState (not available here): a plain
// observable-free holder; a new value replaces the old one unless the policy finds them equivalent.
package androidx.compose.runtime;

import x0.l3_2;

public class ParcelableSnapshotMutableState<T> {
    private final l3_2 policy;
    private T value;

    public ParcelableSnapshotMutableState(T value, l3_2 policy) {
        this.value = value;
        this.policy = policy;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T newValue) {
        if (!policy.equivalent(value, newValue)) {
            value = newValue;
        }
    }
}
