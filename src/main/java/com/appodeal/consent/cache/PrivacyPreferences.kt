/*
 * Opens two SharedPreferences stores, a private named file and the app's default preferences,
 * once, on the IO dispatcher under a lock keyed on the flag. save and load pass this object to a
 * PrivacyEntry, which reads or writes through it on IO. initIfNeed must finish before either call,
 * or the lateinit fields throw when read.
 */
package com.appodeal.consent.cache

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.appodeal.consent.logger.log
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers

class PrivacyPreferences {

    lateinit var consentPrefs: SharedPreferences
    lateinit var defaultPrefs: SharedPreferences
    val initialized = AtomicBoolean(false)

    suspend fun initIfNeed(context: Context) {
        withContext(Dispatchers.IO) {
            // Preferences are opened only on the first call
            synchronized(initialized) {
                if (!initialized.get()) {
                    log("[PrivacyPreferences] - init")
                    consentPrefs = context.getSharedPreferences("stack_consent_file", Context.MODE_PRIVATE)
                    defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context)
                    // Set only after both fields are assigned, so a caller that finds it true
                    // inside the lock sees both stores ready.
                    initialized.set(true)
                }
            }
        }
    }

    suspend fun save(entry: PrivacyEntry) = withContext(Dispatchers.IO) {
        entry.save(this@PrivacyPreferences)
    }

    suspend fun load(entry: PrivacyEntry) = withContext(Dispatchers.IO) {
        entry.load(this@PrivacyPreferences)
    }
}
