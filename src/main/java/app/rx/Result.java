package app.rx;

/**
 * The result a ResultListener reports.
 */
public interface Result {
}
