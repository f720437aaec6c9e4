/*
 * Empty abstract base type with no members or behavior.
 */
package melbenex.recoveryfilez;

public abstract class BaseAdapter2 {
}
