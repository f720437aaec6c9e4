/*
 * Non-instantiable helpers that fetch Glide's request manager for a context or view as
 * GlideRequests; the cast fails if Glide returns another type.
 */
package app.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideApp {
    private GlideApp() {
    }

    public static GlideRequests getRequests(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests getRequestsForView(View view) {
        return (GlideRequests) Glide.with(view);
    }
}
