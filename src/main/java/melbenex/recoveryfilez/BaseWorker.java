/*
 * Abstract base class with no fields, methods or behavior.
 */
package melbenex.recoveryfilez;

public abstract class BaseWorker {
}
