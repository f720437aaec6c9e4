/*
 * Holds the SearchViewModel class name in a public, reassignable static field.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.search;

public final class SearchRouteAlias {
  public static String routeName = "melbenex.app.recoveryfilez.features.main.mainflow.search.SearchViewModel";
}
