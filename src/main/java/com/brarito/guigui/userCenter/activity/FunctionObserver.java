package com.brarito.guigui.userCenter.activity;

import b60.NotNull;
import b60.Nullable;

import e3.Observer;

import v10.Function;

import v20.Function1;

import w20.FunctionAdapter;
import w20.Intrinsics;

/**
 * Passes each observed value to the wrapped Kotlin function.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
   /**
    * Adapts a Kotlin Function1 to a LiveData observer so that handlers can be written as lambdas.
    */
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   @NotNull
   public final Function<?> getFunctionDelegate() {
      return function;
   }

   @Override
   public final void onChanged(Object value) {
      function.invoke(value);
   }

   /**
    * Two adapters are equal when they wrap the same function, so observers built from one lambda
    * compare as equal.
    */
   @Override
   public final boolean equals(@Nullable Object o) {
      return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate()) : false;
   }

   @Override
   public final int hashCode() {
      return getFunctionDelegate().hashCode();
   }
}
