/*
 * Typed RequestBuilder whose builder methods call the Glide parent and cast the returned builder
 * to GlideRequest, so a chain such as load(path).placeholder(id).override(w, h) keeps this type to
 * its end. GlideRequests.as creates these builders, binding each to its Glide instance, request
 * manager and context. No state is added here; every option lives in the parent. Two methods carry
 * their own names: copyBuilder, which applies centerInside, and setOverrideSize, which passes one
 * size to override.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;

public class GlideRequest extends RequestBuilder implements Cloneable {
    /**
     * Package-private, so builders come from GlideRequests.as in this package; transcodeClass is
     * the resource type the request ends as, such as Bitmap or Drawable.
     */
    GlideRequest(com.bumptech.glide.Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequest listener(RequestListener requestListener) {
        // Each cast here and below holds because the parent hands back this builder or a copy of
        // it, both of runtime class GlideRequest.
        return (GlideRequest) super.listener(requestListener);
    }

    @Override
    public GlideRequest apply(com.bumptech.glide.request.BaseRequestOptions requestOptions) {
        return (GlideRequest) super.apply(requestOptions);
    }

    /**
     * Forwards to the parent centerInside under this name. The result is cast to GlideRequest like the
     * other calls.
     */
    public GlideRequest copyBuilder() {
        return (GlideRequest) super.centerInside();
    }

    @Override
    public GlideRequest clone() {
        // The copy keeps this runtime class, and options set on it later leave the original
        // builder untouched.
        return (GlideRequest) super.clone();
    }

    @Override
    public GlideRequest decode(Class resourceClass) {
        return (GlideRequest) super.decode(resourceClass);
    }

    @Override
    public GlideRequest diskCacheStrategy(DiskCacheStrategy strategy) {
        // Chooses which of source data and transformed resources Glide writes to its disk cache
        // for this load.
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequest downsample(DownsampleStrategy strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    @Override
    public GlideRequest placeholder(int placeholderId) {
        return (GlideRequest) super.placeholder(placeholderId);
    }

    @Override
    public GlideRequest placeholder(Drawable placeholder) {
        return (GlideRequest) super.placeholder(placeholder);
    }

    @Override
    public GlideRequest load(Drawable drawable) {
        return (GlideRequest) super.load(drawable);
    }

    @Override
    public GlideRequest load(Object value) {
        // The load overloads take the model Glide fetches from: a Drawable, a String such as a
        // path or URL, or any supported Object.
        return (GlideRequest) super.load(value);
    }

    @Override
    public GlideRequest load(String value) {
        return (GlideRequest) super.load(value);
    }

    @Override
    public GlideRequest optionalCenterCrop() {
        // The optional transforms apply only when Glide knows how to transform the decoded
        // resource type and are skipped otherwise instead of failing.
        return (GlideRequest) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    @Override
    public GlideRequest optionalCircleCrop() {
        return (GlideRequest) super.optionalCircleCrop();
    }

    @Override
    public GlideRequest optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    /**
     * Passes one value to override for both sides. The parent decides how the single size is applied.
     */
    public GlideRequest setOverrideSize(int size) {
        return (GlideRequest) super.override(size);
    }

    @Override
    public GlideRequest override(int width, int height) {
        // Width and height are in pixels and make Glide load at that size instead of the target
        // view's size.
        return (GlideRequest) super.override(width, height);
    }

    @Override
    public GlideRequest error(Drawable errorDrawable) {
        return (GlideRequest) super.error(errorDrawable);
    }

    @Override
    public GlideRequest priority(Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @Override
    public GlideRequest set(com.bumptech.glide.load.Option option, Object value) {
        return (GlideRequest) super.set(option, value);
    }

    @Override
    public GlideRequest signature(com.bumptech.glide.load.Key key) {
        return (GlideRequest) super.signature(key);
    }

    @Override
    public GlideRequest sizeMultiplier(float sizeMultiplier) {
        // A multiplier of 0.5 loads at half the target size in each dimension; Glide accepts
        // values from 0 to 1.
        return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequest skipMemoryCache(boolean isCacheable) {
        // Passing true makes this load bypass Glide's memory cache.
        return (GlideRequest) super.skipMemoryCache(isCacheable);
    }

    @Override
    public GlideRequest transform(com.bumptech.glide.load.Transformation transformation) {
        return (GlideRequest) super.transform(transformation);
    }

    @Override
    public GlideRequest transition(TransitionOptions transitionOptions) {
        return (GlideRequest) super.transition(transitionOptions);
    }

    @Override
    public GlideRequest useAnimationPool(boolean skipMemoryCache) {
        return (GlideRequest) super.useAnimationPool(skipMemoryCache);
    }
}
