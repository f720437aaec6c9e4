/*
 * Type that Hilt_IntroductionActivity.injectActivity casts the component to; it injects the given
 * activity's fields.
 */
package melbenex.app.recoveryfilez.features.introduction;

public interface IntroductionActivityInjector {
    void injectActivity(IntroductionActivity activity);
}
