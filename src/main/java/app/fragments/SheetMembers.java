package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * For bottom sheets, the members under the short names the sheets use: Q onCreate, S onCreateView,
 * T onDestroy, W onGetLayoutInflater, f0 onViewCreated, v getContext, l the default view model
 * factory, k0 requireArguments, x0 show, s0 dismiss. Each real member calls its short name, and the
 * short name's default calls the real super member.
 */
public abstract class SheetMembers extends BottomSheetDialogFragment {
    @Override
    public void onCreate(Bundle bundle) {
        Q(bundle);
    }

    public void Q(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return S(inflater, container, bundle);
    }

    public View S(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return super.onCreateView(inflater, container, bundle);
    }

    @Override
    public void onDestroy() {
        T();
    }

    public void T() {
        super.onDestroy();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return W(bundle);
    }

    public LayoutInflater W(Bundle bundle) {
        return super.onGetLayoutInflater(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        f0(view);
    }

    public void f0(View view) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public Context getContext() {
        return v();
    }

    public Context v() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return l();
    }

    public ViewModelProvider.Factory l() {
        return super.getDefaultViewModelProviderFactory();
    }

    public final Bundle k0() {
        return requireArguments();
    }

    public final void x0(FragmentManager manager, String tag) {
        // The openers reuse one instance: added at once, so a second tap cannot add it twice.
        if (!isAdded()) showNow(manager, tag);
    }

    public final void s0() {
        dismiss();
    }
}
