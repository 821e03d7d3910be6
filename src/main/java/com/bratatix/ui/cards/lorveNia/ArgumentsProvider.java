package com.bratatix.ui.cards.lorveNia;

import android.os.Bundle;

import androidx.fragment.app.p_2;

import ua.g_2;

public final class ArgumentsProvider extends g_2 implements ta.a_2 {
    public final p_2 fragment;

    public ArgumentsProvider(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Returns the fragment's arguments for the nav-args lazy. It throws, naming the fragment, when
     * no arguments were set.
     */
    @Override
    public final Object b() {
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
