/*
 * Builds a view binding of type T for a given context and parent group, so callers can create
 * bindings without knowing the concrete type.
 */
package viewholder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public interface BindableView<T extends ViewBinding> {
    T create(Context context, ViewGroup parent);
}
