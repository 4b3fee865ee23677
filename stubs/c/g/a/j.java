// Stand-in for the colour picker library's layout resources.
package c.g.a;

import com.auto.blur.images.background.dslr.camera.autoblur.R;

public final class j {
    public static final int picker_edit = R.layout.picker_edit;
    public static final int color_preview = R.layout.color_preview;
    public static final int color_selector = R.layout.color_selector;
}
