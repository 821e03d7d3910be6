/*
 * Hands the view model lazy the store of the shared owner. The owner is resolved through the Lazy
 * on first use, so the store, extras and factory all come from one owner.
 */
package com.bratatix.ui.addTask;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class AddTaskFragment$ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public AddTaskFragment$ViewModelStoreProvider(Lazy $ownerLazy) {
      super(0);
      this.ownerLazy = $ownerLazy;
   }

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
   }
}
