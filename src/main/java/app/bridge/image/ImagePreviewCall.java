package app.bridge.image;

import com.velrivex.collection.ui.image.ImagePreviewActivity;

import o.a.b.a.a;

public class ImagePreviewCall extends a {
    public ImagePreviewCall(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] state = this.a_4;
        // Slot order in a_4 is activity, String, then o.a.a.a; args is never read.
        ImagePreviewActivity.downloadImage((ImagePreviewActivity) state[0], (String) state[1], (o.a.a.a) state[2]);
        return null;
    }
}
