package com.bratatix.ui.addTask;

import androidx.fragment.app.FragmentViewModelLazyKt;

import functions.Function0;

import internal.Lambda;

import lang.Lazy;

/**
 * Supplies the owner's view model store. The owner is resolved through the shared lazy, so this
 * runs only when the view model is first needed.
 */
public final class AddTaskFragment$ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public AddTaskFragment$ViewModelStoreProvider(Lazy $ownerLazy) {
      super(0);
      this.ownerLazy = $ownerLazy;
   }

   @Override
   public final Object invoke() {
      return FragmentViewModelLazyKt.a(this.ownerLazy).getViewModelStore();
   }
}
