/*
 * Immutable holder for a context, a list, a Bundle and an AdSize passed in together; only the
 * context and the bundle have getters. Values are stored as given, so later changes to the list or
 * bundle show through.
 */
package app.args;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;

import java.util.List;

public class LaunchArgs {
    private final Context context;
    private final List items;
    private final Bundle arguments;
    private final AdSize settings;

    public LaunchArgs(Context context, List items, Bundle arguments, AdSize settings) {
        this.context = context;
        this.items = items;
        this.arguments = arguments;
        this.settings = settings;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
