package app.glide;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's defaults, no manifest modules. Its generated counterpart
 * (com.bumptech.glide.GeneratedAppGlideModuleImpl) makes Glide hand back GlideRequests, which
 * GlideApp relies on.
 */
public final class PdfGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
