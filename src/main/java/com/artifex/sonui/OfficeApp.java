/*
 * Application that sets the ConfigOptions flags at startup and keeps a static reference to itself
 * as the app context.
 */
package com.artifex.sonui;

import android.app.Application;
import android.content.Context;

import com.artifex.solib.ConfigOptions;

public class OfficeApp extends Application {
    private static Context appContext;

    // configure options
    private void configureOptions() {

        ConfigOptions options = ConfigOptions.a();
        options.a(true);
        options.n(true);
        options.b(true);
        options.c(true);
        options.o(false);
        options.d(true);
        options.e(true);
        options.f(true);
        options.g(true);
        options.h(true);
        options.i(true);
        options.j(true);
        options.k(true);
        options.l(false);
        options.m(true);
        options.r(true);
        options.p(true);
        options.q(true);
        options.t(false);
    }

    @Override
    public void onCreate() {
        // Options are set before super.onCreate, while appContext is assigned only afterwards, so
        // it stays null until onCreate has run.
        configureOptions();
        super.onCreate();
        appContext = this;
    }
}
