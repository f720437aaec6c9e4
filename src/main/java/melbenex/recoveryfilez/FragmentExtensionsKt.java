/*
 * Guards context-dependent work in fragments: the callback runs only after both checks pass, and
 * is skipped without error otherwise.
 */
package melbenex.recoveryfilez;

import android.content.Context;

import androidx.fragment.app.Fragment;

public abstract class FragmentExtensionsKt {

    // Runs the operation only while the fragment is attached to a context.
    public static final void runWithContext(Fragment fragment, kotlin.jvm.functions.Function1 operation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, "operation");
        // isAdded alone is not relied on; getContext is checked too, so requireContext below finds
        // a context instead of throwing.
        if (fragment.isAdded() && fragment.getContext() != null) {
            Context requireContext = fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            operation.invoke(requireContext);
        }
    }

}
