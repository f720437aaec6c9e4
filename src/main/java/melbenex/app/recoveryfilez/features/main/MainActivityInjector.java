/*
 * The injection contract that the activity component implements to fill MainActivity's fields.
 */
package melbenex.app.recoveryfilez.features.main;

/**
 * Implemented by the activity component so Hilt_MainActivity can inject its MainActivity.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
