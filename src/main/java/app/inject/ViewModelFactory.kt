/*
 * Creates ViewModels from a map of class keys to creators, trying the exact key first and then the
 * first key that is a subclass of the requested class.
 */
package app.inject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(val creators: ViewModelCreatorMap) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create (modelClass : Class <T >): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // When several keys qualify, the map's iteration order decides which creator wins.
            for (entry in creators) {
                if (modelClass.isAssignableFrom(entry.key)) {
                    creator = entry.value
                    break
                }
            }
        }
        if (creator == null ) {
            throw IllegalArgumentException ( "unknown model class $modelClass" )
        }
        try {
            return creator.get() as T
        } catch (e: Exception ) {
            throw RuntimeException (e)
        }
    }

}
