package app.text

import kotlin.collections.CharIterator

/**
 *  Represents an iterator over a sequence of values of type `Char`.
 *  Provides the ability to retrieve [Char] values one by one using the [next] method.
 */
class CharRangeIterator(
    first: Char,
    last: Char,
    @JvmField val step: Int,
) : CharIterator() {
    @JvmField val finalElement: Int = last.code
    @JvmField var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * An empty range starts at finalElement, so the first nextChar throws.
     */
    @JvmField var index: Int = if (hasNext) first.code else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = index
        // Stops only on exactly finalElement and returns it once; e.g. 'a' to 'e' with step 2
        // gives a, c, e.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            index += step
        }
        return value.toChar()
    }
}
