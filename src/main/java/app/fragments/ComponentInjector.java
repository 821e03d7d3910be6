/*
 * Argument-free injection hook that HiltBottomSheetFragment calls once on first attach.
 */
package app.fragments;

public interface ComponentInjector {
    void inject();
}
