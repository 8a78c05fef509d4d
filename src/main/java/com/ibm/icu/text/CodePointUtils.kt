/*
 * Navigator setup plus UTF-16 helpers. The helpers read code points from strings, split
 * supplementary code points into surrogate pairs, test surrogate ranges and rebuild strings from
 * code points. The numeric bounds are the standard UTF-16 values: 0xD800–0xDBFF high,
 * 0xDC00–0xDFFF low, 0x10000 first supplementary.
 */
package com.ibm.icu.text

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import y5.x_2
import z5.d_2
import z5.e_2
import z5.n_2

/**
 * Registers three navigators on the new `x_2`'s provider `v`; `d_2` is given the provider itself.
 */
fun createNavigator(context: Context): x_2 {
    return x_2(context).apply {
        val navigatorProvider = v
        navigatorProvider.a(d_2(navigatorProvider))
        v.a(e_2())
        v.a(n_2())
    }
}

fun codePointAt(i: Int, text: String): Int {
    val high = text[i]
    // Values below 0xD800 or above 0xDFFF are not surrogates and are returned as they are.
    if (high.code < 55296) {
        return high.code
    }
    if (high.code > 57343) {
        return high.code
    }

    // High surrogate case
    if (high.code <= 56319) {
        val lowIndex = i + 1
        // A high surrogate at the end of the string has no partner.
        if (text.length != lowIndex) {
            val low = text[lowIndex]
            if (low.code >= 56320 && low.code <= 57343) {
                return Character.toCodePoint(high, low)
            }
        }
        return high.code
    }

    // Low surrogate case
    val highIndex = i - 1
    // A low surrogate at index 0 has nothing before it to pair with.
    if (highIndex < 0) {
        return high.code
    }
    val actualHigh = text[highIndex]
    if (actualHigh.code < 55296 || actualHigh.code > 56319) {
        return high.code
    }

    return Character.toCodePoint(actualHigh, high)
}

fun charCount(codePoint: Int): Int {
    // Code points from 0x10000 up need two UTF-16 units.
    if (codePoint >= 65536) {
        return 2
    }
    return 1
}

fun highSurrogate(codePoint: Int): Char {
    // Example: 0x1F600 shr 10 = 0x7D, plus 0xD7C0 gives 0xD83D.
    return if (codePoint >= 65536) {
        ((codePoint shr 10) + 55232).toChar()
    } else {
        // BMP code points have no high surrogate, so the NUL char is returned.
        0.toChar()
    }
}

fun lowSurrogate(codePoint: Int): Char {
    // Example: 0x1F600 and 0x3FF = 0x200, plus 0xDC00 gives 0xDE00; a BMP code point is returned
    // as its own char.
    return if (codePoint >= 65536) {
        ((codePoint and 1023) + 56320).toChar()
    } else {
        codePoint.toChar()
    }
}

fun Int.isHighSurrogate(): Boolean {
    // Clearing the low 10 bits leaves 0xD800 exactly for 0xD800–0xDBFF.
    return (this and 1023.inv()) == 55296
}

/** Check whether a `Uri` is a media URI.  */
fun Uri?.isMediaUri(): Boolean {
    // A null Uri is false; otherwise it needs the content scheme and the MediaStore authority.
    return this != null && ContentResolver.SCHEME_CONTENT == this.scheme &&
            MediaStore.AUTHORITY == this.authority
}

/** Returns whether the given character is a low (second) surrogate.  */
fun Int.isLowSurrogate(): Boolean {
    return (this and 1023.inv()) == 56320
}

/** Converts codePoint to a string, including surrogates if necessary.  */
fun codePointToString(codePoint: Int): String {
    // Negative values or values above 0x10FFFF throw IllegalArgumentException.
    require(!(codePoint < 0 || codePoint > Character.MAX_CODE_POINT)) { "Illegal codepoint" }

    return if (codePoint < 65536) {
        codePoint.toChar().toString()
    } else {
        highSurrogate(codePoint).toString() + lowSurrogate(codePoint).toString()
    }
}
