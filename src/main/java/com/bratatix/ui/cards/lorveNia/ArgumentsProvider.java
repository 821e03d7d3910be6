/*
 * Supplies the fragment's argument Bundle to NavArgsLazy when the navigation arguments are first
 * read. When the fragment has no arguments it throws IllegalStateException naming the fragment,
 * rather than returning null.
 */
package com.bratatix.ui.cards.lorveNia;

import kotlin.jvm.functions.Function0;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            StringBuilder message = new StringBuilder();
            message.append("Fragment ");
            message.append(this.fragment);
            message.append(" has null arguments");
            throw new IllegalStateException(message.toString());
        }
    }
}
