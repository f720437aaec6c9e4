/*
 * Component contract that Hilt_OfficeReaderActivity casts its generated component to before
 * injecting.
 */
package melbenex.app.recoveryfilez.features.officereader;

public interface OfficeReaderInjector {
  void inject(OfficeReaderActivity officeReaderActivity);
}
