/*
 * Single-method contract through which the app component injects fields into MainApp.
 */
package com.artifex.sonui;

public interface MainAppInitializer {

    void injectApp(MainApp mainApp);
}
