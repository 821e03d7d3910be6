/*
 * Picks the factory that the view model lazy uses to build its model. It takes the owner's own
 * default factory when that is non-null, and otherwise falls back to the fragment's default
 * factory.
 */
package com.bratatix.ui.addTask;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
public final class AddTaskFragment$FactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy ownerLazy;

   public AddTaskFragment$FactoryProvider(Fragment $fragment, Lazy $ownerLazy) {
      super(0);
      this.fragment = $fragment;
      this.ownerLazy = $ownerLazy;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
      HasDefaultViewModelProviderFactory defaultsOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         defaultsOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         defaultsOwner = null;
      }

      ViewModelProvider.Factory factory;
      // Trace: AddTaskFragment passes itself as both the fragment and the owner, so this branch
      // yields the fragment's factory, and the fallback below runs only for another owner or a
      // null factory.
      if (defaultsOwner != null) {
         factory = defaultsOwner.getDefaultViewModelProviderFactory();
         if (factory != null) {
            return factory;
         }
      }

      factory = this.fragment.getDefaultViewModelProviderFactory();
      // This throws if the fragment's default factory is null, so invoke never hands back null.
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
