package com.bratatix;

import android.app.Application;

public class App extends Application {
}
