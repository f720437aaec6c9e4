/*
 * Wraps one PdfGlideModule and passes it applyOptions, registerComponents and the manifest-parsing
 * choice unchanged; the constructor's Context is not used. No module classes are excluded. The
 * request-manager factory is the GlideRequests constructor, which must take the factory's
 * arguments: Glide, Lifecycle, RequestManagerTreeNode and Context, in that order.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.glide.GlideRequests;
import app.glide.PdfGlideModule;

/**
 * What Glide's annotation processor generates for the app's module (written out here, as the
 * build runs no Glide processor): Glide finds it by name and builds GlideRequests as the request
 * managers, so GlideApp's casts hold.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final PdfGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new PdfGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequests::new;
    }
}
