/*
 * Resolves the creation extras that the view model lazy uses. They come from the shared owner when
 * it can supply defaults, and otherwise an empty set is used.
 */
package com.bratatix.ui.addTask;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class AddTaskFragment$CreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public AddTaskFragment$CreationExtrasProvider(Lazy $ownerLazy) {
      super(0);
      this.ownerLazy = $ownerLazy;
   }

   @Override
   public final Object invoke() {
      // Reading the shared Lazy resolves the owner only once, and that same instance also feeds
      // the store and factory providers.
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
      HasDefaultViewModelProviderFactory defaultsOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         defaultsOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         defaultsOwner = null;
      }

      // With the fragment as owner the defaults branch is taken, since a Fragment implements
      // HasDefaultViewModelProviderFactory; Empty covers owners that do not.
      return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
   }
}
