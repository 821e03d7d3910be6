/*
 * Keeps the repository given at construction, which the Kotlin check rejects if null; the public
 * field can later be reassigned unchecked.
 */
package com.bratatix.ui.user;

import androidx.lifecycle.ViewModel;

import app.repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;
public final class UserViewModel extends ViewModel {

    public UserRepository userRepository;

    public UserViewModel(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
