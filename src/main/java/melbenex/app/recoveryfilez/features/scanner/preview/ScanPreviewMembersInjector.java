/*
 * Assigns a supplied BillingManager straight into a ScanPreviewFragment's billingManager field
 * through a static helper.
 */
package melbenex.app.recoveryfilez.features.scanner.preview;

import dagger.MembersInjector;

import billing.BillingManager;

public abstract class ScanPreviewMembersInjector implements MembersInjector<ScanPreviewFragment> {

    public static void injectDependency(ScanPreviewFragment instance, BillingManager field) {
        instance.billingManager = field;
    }
}
