package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Gives a bottom-sheet dialog Hilt wiring: a wrapped context, a lazily built component manager,
 * and one-time injection on attach.
 */
public abstract class HiltBottomSheetFragment extends SheetMembers implements ia.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hiltContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentContext() {
        // The wrapper is created once, so later calls return the same wrapper.
        if (this.contextWrapper == null) {
            Context context = super.v();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.f_2.createContextWrapper(context, this);
            this.hiltContext = da.a_2.a(super.v());
        }
    }

    @Override // ia.b_2
    public final Object g() {
        // Double-checked locking. The volatile field lets other threads see a fully built manager,
        // and the lock ensures only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final ViewModelProvider.Factory l() {
        return fa.a_2.a(this, super.l());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context v() {
        // Returns null before attach unless hiltContext is set. Otherwise it always returns the
        // wrapper, not the raw context.
        if (super.v() == null && !this.hiltContext) {
            return null;
        }
        ensureComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater W(Bundle bundle) {
        LayoutInflater inflater = super.W(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.f_2.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean sameContext;
        super.onAttach(activity);
        Context context = this.contextWrapper;
        if (context != null) {
            // Unwraps ContextWrapper layers down to the Activity, so re-attaching to a different
            // activity fails the check below.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameContext = false;
            } else {
                sameContext = true;
            }
        } else {
            sameContext = true;
        }
        a6.s0.a(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag is shared by both onAttach overloads, so injection runs once per instance.
        if (!this.injected) {
            this.injected = true;
            ComponentInjector injector = (ComponentInjector) g();
            BaseDialogFragment dialogFragment = (BaseDialogFragment) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ComponentInjector injector = (ComponentInjector) g();
            BaseDialogFragment dialogFragment = (BaseDialogFragment) this;
            injector.inject();
        }
    }
}
