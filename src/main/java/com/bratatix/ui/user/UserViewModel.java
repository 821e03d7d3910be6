package com.bratatix.ui.user;

import androidx.lifecycle.ViewModel;

import app.repository.UserRepository;

import d3.m_2;

/**
 * Only holds the repository it is given and has no logic of its own.
 */
public final class UserViewModel extends ViewModel {

    public UserRepository userRepository;

    public UserViewModel(UserRepository userRepository) {
        m_2.i(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
