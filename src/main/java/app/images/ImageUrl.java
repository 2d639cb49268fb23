package app.images;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * An image address that Glide loads and caches.
 */
public class ImageUrl extends GlideUrl {
    public ImageUrl(String url) {
        super(url);
    }
}
