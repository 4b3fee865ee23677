// Stand-in for the colour picker library's id resources.
package c.g.a;

import com.auto.blur.images.background.dslr.camera.autoblur.R;

public final class i {
    public static final int image_preview = R.id.image_preview;
}
