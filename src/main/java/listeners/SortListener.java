/*
 * Its methods take no arguments, so each implementer holds the comparison for every order.
 */
package listeners;

/** The orders SortDialog offers. */
public interface SortListener {
    void sortByNameAsc();

    void sortByNameDesc();

    void sortByDate();

    void sortBySizeAsc();

    void sortBySizeDesc();
}
