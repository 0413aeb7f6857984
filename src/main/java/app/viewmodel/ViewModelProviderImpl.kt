/*
 * Returns the ViewModel held under a key in the given store, or creates one through the factory
 * and stores it. The lock makes lookup and creation one step, so callers on different threads
 * asking with the same key share one instance. The default key is a fixed prefix plus the class's
 * qualified name.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

class ViewModelProviderImpl(private val store: ViewModelStore, private val factory: ViewModelProvider.Factory, private val defaultExtras: CreationExtras) {
    private val lock = Any()

    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.qualifiedName): T {
        synchronized(lock) {
            val viewModel = store[key]

            // This is false for null or for another type stored under the same key; in that case a
            // new instance is made and replaces it.
            if (modelClass.isInstance(viewModel)) {
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    factory.onRequery(viewModel!!)
                }
                
                @Suppress("UNCHECKED_CAST")
                return viewModel as T
            } else {
                // Copies defaultExtras and adds the key, so the factory can read which key it is
                // creating for.
                val mutableExtras = MutableCreationExtras(defaultExtras).apply {
                    set(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY, key)
                }

                return factory.create(modelClass.java, mutableExtras).also {
                    store.put(key, it)
                }
            }
        }
    }
}
