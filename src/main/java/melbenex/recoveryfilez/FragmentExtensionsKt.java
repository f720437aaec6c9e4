package melbenex.recoveryfilez;

import android.content.Context;

import androidx.fragment.app.Fragment;

public abstract class FragmentExtensionsKt {

    // Runs the operation only while the fragment is attached to a context.
    public static final void runWithContext(Fragment fragment, be.l_2 operation) {
        ce.j_2.e(fragment, "<this>");
        ce.j_2.e(operation, "operation");
        // Both checks are needed: requireContext throws without a context, and here the operation
        // is simply skipped.
        if (fragment.isAdded() && fragment.getContext() != null) {
            Context requireContext = fragment.requireContext();
            ce.j_2.d(requireContext, "requireContext(...)");
            operation.invoke(requireContext);
        }
    }

}
