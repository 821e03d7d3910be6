/*
 * Supplies the fragment's arguments bundle when NavArgsLazy first reads nav args, and throws
 * IllegalStateException naming the fragment if it has no arguments.
 */
package com.bratatix.ui.cards.cards;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ArgumentsSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(fragment).append(" has null arguments").toString());
        }
        return arguments;
    }
}
