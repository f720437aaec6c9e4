/*
 * Looks up resource ids by name through Resources.getIdentifier, against the application context
 * stored by init. Every public method only fixes the type string and calls one private find.
 * Several methods are therefore the same lookup under different names: id, viewId and getId all
 * ask for type id, and the same holds for string, drawable, dimen, layout and color.
 */
package resources;

import android.content.Context;
import android.content.res.Resources;

/**
 * Finds the app's resource ids by type and name at run time. The explorer screens name their
 * resources as strings; each entry point looks one type up in the app's own package. A name that
 * is not there gives 0, as {@link Resources#getIdentifier} does.
 *
 * {@link #init(Context)} must run once, from the application's onCreate, before any lookup.
 */
public final class ResourceLookup {
    /**
     * Static and unset until init runs; a lookup before init throws NullPointerException when find
     * reads it.
     */
    private static Context appContext;

    private ResourceLookup() {
    }

    /** Keeps the application context whose package and resources every lookup uses. */
    public static void init(Context context) {
        // Calling init again replaces the stored context. Only the application context is kept, so
        // passing an activity does not keep that activity alive.
        appContext = context.getApplicationContext();
    }

    private static int find(String type, String name) {
        Resources res = appContext.getResources();
        // The argument order is name, type, package. For example, find("layout", "main") looks up
        // layout/main in this package and returns 0 when no such resource exists.
        return res.getIdentifier(name, type, appContext.getPackageName());
    }

    public static int id(String name) {
        return find("id", name);
    }

    public static int viewId(String name) {
        return find("id", name);
    }

    public static int getId(String name) {
        return find("id", name);
    }

    public static int string(String name) {
        return find("string", name);
    }

    public static int stringId(String name) {
        return find("string", name);
    }

    public static int getStringId(String name) {
        return find("string", name);
    }

    public static int drawable(String name) {
        return find("drawable", name);
    }

    public static int drawableId(String name) {
        return find("drawable", name);
    }

    public static int dimen(String name) {
        return find("dimen", name);
    }

    public static int getDimenId(String name) {
        return find("dimen", name);
    }

    public static int layout(String name) {
        return find("layout", name);
    }

    public static int layoutId(String name) {
        return find("layout", name);
    }

    public static int getLayoutId(String name) {
        return find("layout", name);
    }

    public static int color(String name) {
        return find("color", name);
    }

    public static int colorId(String name) {
        return find("color", name);
    }

    public static int integer(String name) {
        return find("integer", name);
    }

    /** The value of the integer resource of that name; a missing one throws NotFoundException. */
    public static int integerValue(String name) {
        return appContext.getResources().getInteger(integer(name));
    }

    public static int style(String name) {
        return find("style", name);
    }

}
