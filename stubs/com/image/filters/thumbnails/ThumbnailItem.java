// Stand-in for the photo filter library's thumbnail item: a filtered preview with its filter.
package com.image.filters.thumbnails;

import android.graphics.Bitmap;

import com.image.filters.processors.ImageFilter;

public class ThumbnailItem {
    public Bitmap image;
    public String filterName;
    public ImageFilter filter;

    /** Filters a copy of the small preview. */
    public ThumbnailItem(Bitmap preview, ImageFilter filter) {
        image = filter.processFilter(preview.copy(Bitmap.Config.ARGB_8888, true));
        filterName = filter.name;
        this.filter = filter;
    }
}
