/*
 * Builds view models by passing the Java class to ViewModelCreator. The Class-based create wraps
 * the class in a KClass with empty extras, and those extras are then ignored.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val modelJavaClass = modelClass.java
        @Suppress("UNCHECKED_CAST")
        return ViewModelCreator.createViewModel(modelJavaClass) as T
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass.kotlin, object : CreationExtras() {})
}
