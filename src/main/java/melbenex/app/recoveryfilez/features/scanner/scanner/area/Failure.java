/*
 * Carries the Throwable behind a failed crop inside an error result.
 */
package melbenex.app.recoveryfilez.features.scanner.scanner.area;

public final class Failure {
    private final Throwable origin;

    public Failure(Throwable origin) {
        this.origin = origin;
    }
}
