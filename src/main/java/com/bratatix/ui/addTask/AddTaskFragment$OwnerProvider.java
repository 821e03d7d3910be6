/*
 * Returns the captured fragment itself as the owner, which makes the fragment's own store the
 * scope of its view model.
 */
package com.bratatix.ui.addTask;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AddTaskFragment$OwnerProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public AddTaskFragment$OwnerProvider(Fragment $fragment) {
      super(0);
      this.fragment = $fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
