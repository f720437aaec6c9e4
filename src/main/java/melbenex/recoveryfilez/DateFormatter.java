/*
 * Time and locale helpers: the current time in whole Unix seconds, seconds-to-milliseconds
 * conversion, and short date-time formatting in the app's locale. formatDateTime gets its locale
 * from getAppLocale, which uses the JVM default whenever reading the configuration locale throws.
 */
package melbenex.recoveryfilez;

import android.content.Context;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class DateFormatter {
    public static final long currentUnixSeconds() {
        // Integer division truncates, e.g. 12999 ms gives 12 seconds.
        return System.currentTimeMillis() / 1000;
    }

    // Falls back to the default locale when the configuration locale can't be read.
    public static final Locale getAppLocale(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        Locale locale;
        try {
            locale = context.getResources().getConfiguration().getLocales().get(0);
            kotlin.jvm.internal.Intrinsics.checkNotNull(locale);
        } catch (Exception e) {
            locale = Locale.getDefault();
            kotlin.jvm.internal.Intrinsics.checkNotNull(locale);
        }
        return locale;
    }

    public static final String formatDateTime(Date date, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Style 3 is DateFormat.SHORT, used for both the date part and the time part.
        String format = DateFormat.getDateTimeInstance(3, 3, getAppLocale(context)).format(date);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final long secondsToMillis(long seconds) {
        // e.g. 90 seconds becomes 90000 ms.
        return seconds * 1000L;
    }
}
