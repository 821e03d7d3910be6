package com.bratatix.ui.addTask;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import internal.Lambda;

import lang.Lazy;

import viewmodel.CreationExtras;

/**
 * Supplies creation extras from the owner's defaults.
 */
public final class AddTaskFragment$CreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public AddTaskFragment$CreationExtrasProvider(Lazy $ownerLazy) {
      super(0);
      this.ownerLazy = $ownerLazy;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.ownerLazy);
      HasDefaultViewModelProviderFactory defaultsOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         defaultsOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         defaultsOwner = null;
      }

      // An owner without a default factory gets the empty extras instance rather than null, so
      // callers never receive null here.
      return defaultsOwner != null ? defaultsOwner.m() : CreationExtras.Empty.INSTANCE;
   }
}
