/*
 * Reads a size source from an enclosing modifier local in c and stores the difference from its own
 * source, as a SubtractedConstraints, in snapshot state. s then turns that state into one number
 * through intrinsicSize, and either emits an empty layout or measures the child at that size. c
 * must have run before s reads a meaningful value; until then the state holds density alone.
 */
package layout

import androidx.compose.runtime.ParcelableSnapshotMutableState
import j2.o2_2
import j2.p2_2
import x0.l3_2
import x0.y2_2

/**
 * Layout modifier that gives its content a fixed height computed from the size source,
 * less the size already consumed by enclosing modifiers.
 */
class ContentSizeModifier(
    val density: e0.g1_2,
    inspectorInfo: o2_2.() -> Unit,
    val intrinsicSize: (e0.g1_2, d3.d_2) -> Int,
) : p2_2(inspectorInfo), g2.z_2, h2.d_2 {

    /**
     * Snapshot state, so writing a new value in c invalidates any measurement that read it in s.
     */
    val state: ParcelableSnapshotMutableState<e0.g1_2> = y2_2.e(density, l3_2.a)

    override fun c(scope: h2.i_2) {
        // subtract the size consumed further up from this modifier's own source
        val other = scope.L(e0.k1_2.a_5)
        state.value = SubtractedConstraints(density, other)
    }

    override fun s(measureScope: g2.n0_2, measurable: g2.j0_2, constraints: Long): g2.m0_2 {
        val value = state.value
        val size = intrinsicSize(value, measureScope)
        // A zero size skips measuring the child and reports a 0×0 layout with nothing placed.
        return if (size == 0) {
            return c2.a_2.a(measureScope, 0, 0) {}
        } else {
            val placeable = measurable.X(
                d3.b_2.a(
                    constraints,
                    0,
                    0,
                    size,
                    size,
                    3,
                )
            )
            // Width comes from the measured child; height is the computed size.
            return c2.a_2.a(measureScope, placeable.b, size) {
                placeable.a(0, 0)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? ContentSizeModifier ?: return false
        // intrinsicSize is compared by reference, so equal densities with different lambda objects
        // are unequal; hashCode combines the same two fields.
        return density == otherModifier.density &&
                intrinsicSize === otherModifier.intrinsicSize
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + intrinsicSize.hashCode()
        return result
    }
}
