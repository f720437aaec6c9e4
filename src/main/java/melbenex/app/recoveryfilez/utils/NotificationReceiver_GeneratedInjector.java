package melbenex.app.recoveryfilez.utils;

/**
 * Contract for injecting dependencies into a given NotificationReceiver.
 */
public interface NotificationReceiver_GeneratedInjector {
  void injectNotificationReceiver(NotificationReceiver notificationReceiver);
}
