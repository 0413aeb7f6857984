package viewscope;

import android.view.View;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Scopes are keyed by the view's hashCode, so two views with equal hash codes share one scope.
 */
public final class ViewScopeKt {
   public static final ConcurrentHashMap<Integer, CoroutineScope> scopes = new ConcurrentHashMap<>();
   public static final Object lock = new Object();

   public static final ConcurrentHashMap<Integer, CoroutineScope> getScopes() {
      return scopes;
   }

   /**
    * Returns the scope cached for this view, creating one on first use. Each new scope gets a
    * listener that cancels and removes it when the view detaches.
    */
   public static final CoroutineScope viewScope(View view) {
      CoroutineScope scope;
      // The check and the put stay under one lock so two threads cannot create two scopes for the
      // same view.
      synchronized (lock) {
         ConcurrentHashMap<Integer, CoroutineScope> scopeMap = scopes;
         scope = scopeMap.get(view.hashCode());
         if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(SupervisorKt.SupervisorJob(null)));
            if (!view.isAttachedToWindow()) {
               CoroutineScope oldScope = getScopes().remove(view.hashCode());
               if (oldScope != null) {
                  CoroutineScopeKt.cancel(oldScope, "view has detach,so cancel the scope!", null);
               }
            }
            // Cancel and drop the view's scope once it detaches; a view not yet attached gets the
            // listener too, so its scope goes when it is first detached.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
               @Override
               public void onViewAttachedToWindow(View v) {
               }

               @Override
               public void onViewDetachedFromWindow(View v) {
                  // Unregister first so this listener runs once even if the view is attached
                  // again.
                  view.removeOnAttachStateChangeListener(this);
                  CoroutineScope viewScope = ViewScopeKt.getScopes().remove(view.hashCode());
                  if (viewScope != null) {
                     CoroutineScopeKt.cancel(viewScope, "view has detach,so cancel the scope!", null);
                  }

               }
            });

            scopeMap.put(view.hashCode(), scope);
         }
      }
      return scope;
   }
}
