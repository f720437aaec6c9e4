/*
 * A single abstract method, so it can be supplied as a lambda.
 */
package callbacks;

/** Hears which row of a single-choice list was picked. */
public interface ListChoiceListener {
    void onItemChosen(int position);
}
