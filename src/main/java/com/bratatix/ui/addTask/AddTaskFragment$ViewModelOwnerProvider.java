/*
 * Adapts an owner-producing function into the initializer of the shared owner Lazy. Its result is
 * cast to ViewModelStoreOwner, so a wrong type fails when the owner is first accessed.
 */
package com.bratatix.ui.addTask;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AddTaskFragment$ViewModelOwnerProvider extends Lambda implements Function0 {
   public final Function0 initializer;

   public AddTaskFragment$ViewModelOwnerProvider(Function0 $initializer) {
      super(0);
      this.initializer = $initializer;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.initializer.invoke();
   }
}
