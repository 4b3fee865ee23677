// Stand-in for the colour picker library's resources (dimen, id and layout).
package com.flask.colorpicker;

public final class R {
    public static final class dimen {
        public static final int default_slider_height = com.auto.blur.images.background.dslr.camera.autoblur.R.dimen.default_slider_height;
    }

    public static final class id {
        public static final int image_preview = com.auto.blur.images.background.dslr.camera.autoblur.R.id.image_preview;
    }

    public static final class layout {
        public static final int picker_edit = com.auto.blur.images.background.dslr.camera.autoblur.R.layout.picker_edit;
        public static final int color_preview = com.auto.blur.images.background.dslr.camera.autoblur.R.layout.color_preview;
        public static final int color_selector = com.auto.blur.images.background.dslr.camera.autoblur.R.layout.color_selector;
    }
}
