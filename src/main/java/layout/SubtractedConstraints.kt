/*
 * An e0_2.g1_2... rather, an e0.g1_2 that answers each of its four queries as first minus second,
 * evaluated with the same arguments. Negative results are clamped to zero. ContentSizeModifier
 * builds one from its own source and the one read from the modifier local.
 */
package layout

class SubtractedConstraints(
    val first: e0.g1_2,
    val second: e0.g1_2
) : e0.g1_2 {

    override  fun a(density: d3.d_2): Int {
        // Example: first 120 and second 150 gives -30, which is returned as 0, so callers never
        // get a negative size.
        val value = first.a(density) - second.a(density)
        return if (value < 0) 0 else value
    }

    override  fun b(density: d3.d_2, direction: d3.q_2): Int {
        val value = first.b(density, direction) - second.b(density, direction)
        return if (value < 0) 0 else value
    }

    override  fun c(density: d3.d_2): Int {
        val value = first.c(density) - second.c(density)
        return if (value < 0) 0 else value
    }

    override  fun d(density: d3.d_2, direction: d3.q_2): Int {
        val value = first.d(density, direction) - second.d(density, direction)
        return if (value < 0) 0 else value
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? SubtractedConstraints ?: return false
        // Structural equality over both operands, matching the fields hashCode combines.
        return first == otherModifier.first && second == otherModifier.second
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        return "($first - $second)"
    }
}
