/*
 * Applies a loaded resource to a target through a callback that exposes its current drawable, a
 * setter and its view.
 */
package transition;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

public interface ResourceTransition<R> {

    boolean transition(R data, TransitionCallback adapter);

    interface TransitionCallback{
        public @Nullable
        Drawable getCurrentDrawable();

        public void setDrawable(Drawable drawable);

        public View getView();

    }

}
