/*
 * Builds the app-wide dependency graph once. componentManager holds a supplier that constructs
 * SingletonComponent with its three modules, and both Hilt hooks hand back that manager or the
 * component it built.
 */
package com.bratatix;

import android.app.Application;

import app.di.SingletonComponent;
import app.executors.DatabaseModule;
import app.executors.MainExecutorProvider;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** The application: it creates the app's SingletonComponent, from which Hilt's managers build the rest. */
public class App extends Application implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new SingletonComponent(new MainExecutorProvider(), new ApplicationContextModule(this), new DatabaseModule()));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
