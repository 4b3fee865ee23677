// Stand-in for the colour picker library's dimen resources.
package c.g.a;

import com.auto.blur.images.background.dslr.camera.autoblur.R;

public final class h {
    public static final int default_slider_height = R.dimen.default_slider_height;
}
