/*
 * Receiver base that injects dependencies into the NotificationReceiver on its first broadcast,
 * through the component found from the received context.
 */
package melbenex.app.recoveryfilez.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import util.check.ObjectUtils;

public abstract class Hilt_NotificationReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object componentLock = new java.lang.Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        // Checked again under the lock so two concurrent deliveries inject only once; the volatile
        // flag lets later calls skip the lock.
        if (!injected) {
          ((NotificationReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationReceiver((NotificationReceiver) ObjectUtils.identity(this));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
