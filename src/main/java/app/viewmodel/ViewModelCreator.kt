/*
 * Reflectively calls the class's no-argument constructor. A missing, abstract or inaccessible
 * constructor is rethrown as RuntimeException naming the class; an exception thrown by the
 * constructor itself is not caught by these clauses.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

/** Builds a view model through its public no-argument constructor. */
object ViewModelCreator {
    @JvmStatic
    fun <T : ViewModel> createViewModel(modelClass: Class<T>): T =
        try {
            modelClass.getDeclaredConstructor().newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
}
