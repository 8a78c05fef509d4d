/*
 * Narrows the incoming constraints on the axes that direction permits and measures the child once
 * with the result. The modifier then reports the child's own size and places it at the origin.
 */
package layout

import androidx.compose.ui.d_2

/**
 * Requires size of this layout modifier to be a fraction of the incoming max constraints size
 */
class FractionalSizeModifier : d_2.c_2(), i2.a0_2 {
    /**
     * Defaults to 0. With 0, the rounded size coerces up to the incoming minimum.
     */
    var fraction: Float = 0f
    lateinit var direction: e0.x_2

    override fun s(measureScope: g2.n0_2, measurable: g2.j0_2, constraints: Long): g2.m0_2 {

        val minWidth: Int
        val maxWidth: Int
        // Width is fixed only when d3.b_2.d holds and direction is not Vertical. Example: h 400, j
        // 100, fraction 0.2 gives round(80) = 80, which coerceIn raises to 100.
        if (d3.b_2.d(constraints) && direction != e0.x_2.Vertical) {
            val width = Math.round(d3.b_2.h(constraints) * fraction)
                .coerceIn(d3.b_2.j(constraints), d3.b_2.h(constraints))
            minWidth = width
            maxWidth = width
        } else {
            minWidth = d3.b_2.j(constraints)
            maxWidth = d3.b_2.h(constraints)
        }

        val minHeight: Int
        val maxHeight: Int
        // Height follows the same rule, skipped when direction is Horizontal.
        if (d3.b_2.c(constraints) && direction != e0.x_2.Horizontal) {
            val height = Math.round(d3.b_2.g(constraints) * fraction)
                .coerceIn(d3.b_2.i(constraints), d3.b_2.g(constraints))
            minHeight = height
            maxHeight = height
        } else {
            minHeight = d3.b_2.i(constraints)
            maxHeight = d3.b_2.g(constraints)
        }

        val constraints = d3.c_2.a(minWidth, maxWidth, minHeight, maxHeight)
        val placeable = measurable.X(constraints)
        return c2.a_2.a(
            measureScope,
            placeable.b,
            placeable.c_4
        ) {
            placeable.a(0, 0)
        }
    }
}
