/*
 * Writes debug log lines under one fixed tag, each ending with the calling thread.
 */
package com.appodeal.consent.logger

import android.util.Log

fun log(message: String) {
    log(message, null)
}

fun log(message: String, throwable: Throwable?) {
    Log.d(
        "ConsentManager",
        buildString {
            // Long messages are shortened to their head and tail
            val postfix = if (message.length > 200) "${message.take(100)}...${message.takeLast(20)}" else message
            // A 250-character message logs as its first 100 characters, three dots and its last
            // 20, which is 123 characters in all.
            append(postfix)
            append(", thread ")
            append(Thread.currentThread())
        },
        throwable,
    )
}
