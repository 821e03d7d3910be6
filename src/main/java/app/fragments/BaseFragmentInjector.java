/*
 * Injects a BaseFragment's fields; HiltFragment calls it once on first attach.
 */
package app.fragments;

public interface BaseFragmentInjector {
    void inject(BaseFragment baseFragment);
}
