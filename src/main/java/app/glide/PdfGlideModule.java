/*
 * Registers three custom model loaders on Glide's registry. Views can then pass split page items,
 * filter thumbnails and chooser images straight into Glide requests.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.model.SplitPageItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import melbenex.recoveryfilez.platform.glideuriloader.Image;
import melbenex.recoveryfilez.platform.glideuriloader.ImageModelLoader;
import thumbnail.FilterThumbnail;
import thumbnail.FilterThumbnailLoader;

/**
 * The app's Glide module: Glide's defaults, no manifest modules. Its generated counterpart
 * (com.bumptech.glide.GeneratedAppGlideModuleImpl) makes Glide hand back GlideRequests, which
 * GlideApp relies on. It adds the loaders of the scan editor's filter-strip thumbnails and the chooser's images.
 */
public final class PdfGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        // Glide then does not scan the manifest for GlideModule entries, so this module is the
        // only configuration.
        return false;
    }

    /**
     * Split page tiles are rendered from their open document (SplitPageModelLoader); scan filter
     * thumbnails through FilterThumbnailLoader; the image chooser's Images through ImageModelLoader.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // prepend puts the loader ahead of Glide's own loaders for the same model and data types,
        // so it is tried first.
        registry.prepend(SplitPageItem.class, Bitmap.class, new SplitPageModelLoader.Factory());
        // append places it after any loader already registered for FilterThumbnail to Bitmap.
        registry.append(FilterThumbnail.class, Bitmap.class, new FilterThumbnailLoader.Factory(context));
        registry.prepend(Image.class, InputStream.class, new ImageModelLoader.Factory());
    }
}
