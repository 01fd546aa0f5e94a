/*
 * Provides view-binding delegates. A fragment's binding is made from its view on first read and
 * dropped when the view lifecycle reaches ON_DESTROY. An activity's binding is inflated lazily
 * with the activity's layout inflater.
 */
package filemanager.fileexplorer.fileorganizer.files.common.view

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reading the delegate fails before the fragment has a view, because viewLifecycleOwner and
 * requireView throw.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
        FragmentViewBindingDelegate(this, viewBindingFactory)


/**
 * NONE mode takes no lock, so the binding must be read on the main thread only.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
        lazy(LazyThreadSafetyMode.NONE) {
            bindingInflater.invoke(layoutInflater)
        }

/**
 * Binds the fragment's view on first read and forgets the binding when that view is destroyed,
 * so a recreated view gets a fresh one.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // A cached binding returns early, so each created binding registers exactly one destroy
        // observer.
        binding?.let { return it }
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) binding = null
        })
        // The observer is registered before caching, so this binding is cleared when its view is
        // destroyed.
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}
