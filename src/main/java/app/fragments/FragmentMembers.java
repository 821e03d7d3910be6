package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The Fragment members under the short names the screens use (Q onCreate, R onCreateOptionsMenu,
 * S onCreateView, T onDestroy, U onDestroyView, W onGetLayoutInflater, Y onOptionsItemSelected,
 * Z onPause, a0 onPrepareOptionsMenu, b0 onResume, f0 onViewCreated, v getContext, l/m the default
 * view model factory and extras, E/F getString, G getViewLifecycleOwner, j0 requireActivity,
 * l0 requireContext, u getChildFragmentManager). Each real member calls its
 * short name, and the short name's default calls the real super member. The names some files give
 * a Fragment as owner of view models (p_2, g_2, j0_2) are implemented here.
 */
public abstract class FragmentMembers extends Fragment implements androidx.fragment.app.p_2, androidx.lifecycle.g_2, androidx.lifecycle.j0_2 {
    public FragmentMembers() {
    }

    public FragmentMembers(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onCreate(Bundle bundle) {
        Q(bundle);
    }

    public void Q(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        R(menu, inflater);
    }

    public void R(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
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
    public void onDestroyView() {
        U();
    }

    public void U() {
        super.onDestroyView();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return W(bundle);
    }

    public LayoutInflater W(Bundle bundle) {
        return super.onGetLayoutInflater(bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return Y(item);
    }

    public boolean Y(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        Z();
    }

    public void Z() {
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        a0(menu);
    }

    public void a0(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        b0();
    }

    public void b0() {
        super.onResume();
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

    public final CreationExtras m() {
        return getDefaultViewModelCreationExtras();
    }

    public final String E(int resId) {
        return getString(resId);
    }

    public final String F(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public final LifecycleOwner G() {
        return getViewLifecycleOwner();
    }

    public final FragmentActivity j0() {
        return requireActivity();
    }

    public final Context l0() {
        return requireContext();
    }

    public final FragmentManager u() {
        return getChildFragmentManager();
    }
}
