/*
 * Process-wide gate that decides whether an interstitial may be shown now, using static timestamps
 * and a show counter shared by every caller through INSTANCE. Callers record shows and dismissals,
 * bump the counter, then ask isAdLimited against a config. startCooldown schedules a one-shot
 * timer that later zeroes the counter. All timestamps come from
 * DateFormatter.currentUnixSeconds().
 */
package ads.holder;

import android.os.CountDownTimer;

import ads.InterstitialAdTypeConfig;

import kotlin.jvm.internal.Intrinsics;

import melbenex.recoveryfilez.DateFormatter;

public final class InterstitialAdLimiter {

    private static long lastShownTime = 0;
    private static long lastDismissedTime = 0;
    private static long timerStart = 0;
    private static int shownCount = 0;
    private static CountDownTimer cooldownTimer;
    public static final InterstitialAdLimiter INSTANCE = new InterstitialAdLimiter();


    public final long getLastDismissedTime() {
        return lastDismissedTime;
    }

    public final long getLastShownTime() {
        return lastShownTime;
    }


    /**
     * Separate from recordShown; both have to be called for a show to count against the time
     * window and the session limit.
     */
    public final void incrementShownCount() {
        shownCount++;
    }


    /**
     * Limited when either check holds; with adsPerSession 3 and shownCount 3 it blocks however
     * long ago the last show was.
     */
    public final boolean isAdLimited(InterstitialAdTypeConfig interstitialAdConfig) {
        Intrinsics.checkNotNullParameter(interstitialAdConfig, "interstitialAdConfig");
        return isWithinTimeWindow(interstitialAdConfig) || isCountExceeded(interstitialAdConfig);
    }

    /**
     * Measures from the later of the two events: with lastShown=100, lastDismissed=130 and now=150
     * it compares 20 against getTimeIntervalAfterShowOpenAd. With both still 0 the dismissal
     * branch is skipped and the elapsed value is the full clock reading.
     */
    private boolean isWithinTimeWindow(InterstitialAdTypeConfig config) {
        long sinceShown = DateFormatter.currentUnixSeconds() - lastShownTime;
        long sinceDismissed = DateFormatter.currentUnixSeconds() - lastDismissedTime;

        return lastDismissedTime > lastShownTime
                ? sinceDismissed < config.getTimeIntervalAfterShowOpenAd()
                : sinceShown < config.getTimeInterval();
    }

    /**
     * An adsPerSession of 0 or less makes this true from the start.
     */
    private boolean isCountExceeded(InterstitialAdTypeConfig config) {
        return shownCount >= config.getAdsPerSession();
    }


    private void resetCounts() {
        timerStart = 0;
        shownCount = 0;
    }

    /**
     * Does nothing while a cooldown is pending, because timerStart stays non-zero until onFinish.
     * cooldownSec*1000 gives the CountDownTimer length in milliseconds, and when the timer ends it
     * zeroes shownCount and timerStart so a new cooldown can begin.
     */
    public final void startCooldown(long cooldownSec) {
        if (timerStart != 0) return;
        timerStart = DateFormatter.currentUnixSeconds();

        if (cooldownTimer != null) {
            cooldownTimer.cancel();
            cooldownTimer = null;
        }

        cooldownTimer = new CountDownTimer(cooldownSec * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                resetCounts();
            }
        };
        cooldownTimer.start();
    }

    public final void recordDismissal() {
        lastDismissedTime = DateFormatter.currentUnixSeconds();
    }

    public final void recordShown() {
        lastShownTime = DateFormatter.currentUnixSeconds();
    }

    private InterstitialAdLimiter() {
    }

    /**
     * The config is only null-checked. Zeroed stamps make both elapsed values equal the full clock
     * reading, so the time window stops limiting unless an interval is that large.
     */
    public final void clearTimestamps(InterstitialAdTypeConfig interstitialAdConfig) {
        Intrinsics.checkNotNullParameter(interstitialAdConfig, "interstitialAdConfig");
        lastShownTime = 0L;
        lastDismissedTime = 0L;
    }
}
