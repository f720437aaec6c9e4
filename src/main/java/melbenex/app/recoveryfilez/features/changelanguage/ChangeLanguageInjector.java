/*
 * The generated component is cast to this single-method contract so that it can inject a
 * ChangeLanguageActivity.
 */
package melbenex.app.recoveryfilez.features.changelanguage;

public interface ChangeLanguageInjector {
    void inject(ChangeLanguageActivity changeLanguageActivity);
}
