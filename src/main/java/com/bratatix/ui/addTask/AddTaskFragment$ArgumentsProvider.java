/*
 * Supplies the fragment's arguments Bundle to the navigation-argument lazy. It returns the Bundle
 * unchanged, or fails when the fragment has none.
 */
package com.bratatix.ui.addTask;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AddTaskFragment$ArgumentsProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public AddTaskFragment$ArgumentsProvider(Fragment $fragment) {
      super(0);
      this.fragment = $fragment;
   }

   @Override
   public final Object invoke() {
      Bundle arguments = this.fragment.getArguments();
      // A missing Bundle is treated as an error rather than as empty arguments, and the message
      // includes the fragment's toString so the failing screen can be identified.
      if (arguments != null) {
         return arguments;
      } else {
         throw new IllegalStateException(new StringBuilder("Fragment ").append(this.fragment).append(" has null arguments").toString());
      }
   }
}
