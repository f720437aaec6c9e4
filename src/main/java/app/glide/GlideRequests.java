/*
 * RequestManager that makes every typed request builder a GlideRequest and keeps its default
 * options as GlideRequestOptions.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
    public GlideRequests(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public GlideRequest as(Class transcodeClass) {
        // The parent's asBitmap, asDrawable and load methods go through as, so their results are
        // GlideRequest and the casts below hold.
        return new GlideRequest(glide, this, transcodeClass, context);
    }

    @Override
    public GlideRequest asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    @Override
    public GlideRequest asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    /**
     * Named load helpers, one per model type, each starting a Drawable request from the given
     * model.
     */
    public GlideRequest loadDrawable(Drawable drawable) {
        return (GlideRequest) super.load(drawable);
    }

    public GlideRequest loadObject(Object model) {
        return (GlideRequest) super.load(model);
    }

    public GlideRequest loadString(String string) {
        return (GlideRequest) super.load(string);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Either branch stores a GlideRequestOptions: a plain RequestOptions is copied onto a
        // fresh one through apply.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }
}
