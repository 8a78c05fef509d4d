// Stand-in for Jetpack Compose's mutableStateOf (not available here; R8 name x0.y2_2.e).
package x0;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class y2_2 {
    private y2_2() {
    }

    public static <T> ParcelableSnapshotMutableState<T> e(T value, l3_2 policy) {
        return new ParcelableSnapshotMutableState<>(value, policy);
    }
}
