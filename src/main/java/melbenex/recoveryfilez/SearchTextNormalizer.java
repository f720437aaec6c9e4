/*
 * Text helpers for search matching. Decomposing to NFD splits accented letters into a base letter
 * plus combining marks, which are then detected or deleted. A third helper drops a trailing office
 * or PDF extension.
 */
package melbenex.recoveryfilez;

import java.text.Normalizer;

import kotlin.text.Regex;

public abstract class SearchTextNormalizer {
    public static final boolean containsDiacritics(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<this>");
        // NFD turns é into e followed by U+0301, which the combining-marks regex then matches.
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFD);
        Regex regex = new Regex("\\p{InCombiningDiacriticalMarks}+");
        kotlin.jvm.internal.Intrinsics.checkNotNull(normalized);
        return regex.containsMatchIn(normalized);
    }

    public static final String removeDiacritics(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<this>");
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFD);
        Regex regex = new Regex("\\p{InCombiningDiacriticalMarks}+");
        kotlin.jvm.internal.Intrinsics.checkNotNull(normalized);
        return regex.replace(normalized, "");
    }

    public static final String stripDocumentExtension(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<this>");
        // The greedy group keeps everything before the last dot, e.g. report.v2.docx becomes
        // report.v2; REPORT.PDF stays unchanged because matching is case-sensitive.
        return new Regex("(.*)[.](xls|xlsx|xlt|xltx|xltm|xlsm|doc|docx|txt|dot|dotx|dotm|ppt|pptx|pot|pptm|potx|potm|pdf)$")
                .replace(value, "$1");
    }
}
