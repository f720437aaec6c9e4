/*
 * Holds the same class-name string as SearchRouteAlias, also publicly reassignable.
 */
package melbenex.app.recoveryfilez.features.main.mainflow.search;

public final class SearchRouteName {
  public static String routeName = "melbenex.app.recoveryfilez.features.main.mainflow.search.SearchViewModel";
}
