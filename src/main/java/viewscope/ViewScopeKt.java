package viewscope;

import android.view.View;

import java.util.concurrent.ConcurrentHashMap;

import r30.i1_2;
import r30.m3_2;
import r30.r0;
import r30.s0_2;

/**
 * Scopes are keyed by the view's hashCode, so two views with equal hash codes share one scope.
 */
public final class ViewScopeKt {
   public static final ConcurrentHashMap<Integer, r0> scopes = new ConcurrentHashMap<>();
   public static final Object lock = new Object();

   public static final ConcurrentHashMap<Integer, r0> getScopes() {
      return scopes;
   }

   /**
    * Returns the scope cached for this view, creating one on first use. Only an attached view gets
    * a listener that cancels and removes its scope on detach.
    */
   public static final r0 viewScope(View view) {
      r0 scope;
      // The check and the put stay under one lock so two threads cannot create two scopes for the
      // same view.
      synchronized (lock) {
         ConcurrentHashMap<Integer, r0> scopeMap = scopes;
         scope = scopeMap.get(view.hashCode());
         if (scope == null) {
            scope = s0_2.a(i1_2.e().S0().n0(m3_2.c(null, 1, null)));
            // A detached view gets no listener, so its new scope is still cached but nothing
            // cancels it later.
            if (!view.isAttachedToWindow()) {
               r0 oldScope = getScopes().remove(view.hashCode());
               if (oldScope != null) {
                  s0_2.e(oldScope, "view has detach,so cancel the scope!", null, 2, null);
               }
            } else {
               // Cancel and drop the view's scope once it detaches.
               view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                  @Override
                  public void onViewAttachedToWindow(View v) {
                  }

                  @Override
                  public void onViewDetachedFromWindow(View v) {
                     // Unregister first so this listener runs once even if the view is attached
                     // again.
                     view.removeOnAttachStateChangeListener(this);
                     r0 viewScope = ViewScopeKt.getScopes().remove(view.hashCode());
                     if (viewScope != null) {
                        s0_2.e(viewScope, "view has detach,so cancel the scope!", null, 2, null);
                     }

                  }
               });
            }

            scopeMap.put(view.hashCode(), scope);
         }
      }
      return scope;
   }
}
