package app.bridge.image;

import com.velrivex.collection.ui.image.ImagePreviewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImagePreviewCall extends AroundClosure {
    public ImagePreviewCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order in state is activity, String, then JoinPoint; args is never read.
        ImagePreviewActivity.downloadImage((ImagePreviewActivity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
