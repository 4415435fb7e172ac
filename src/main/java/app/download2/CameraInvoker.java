/*
 * Around-closure for the camera action: when the permission aspect proceeds, run unpacks the
 * stored picker and join point and calls openCameraBody.
 */
package app.download2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CameraInvoker extends AroundClosure {
    public CameraInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        AvatarPicker.openCameraBody((AvatarPicker) objs[0], (JoinPoint) objs[1]);
        return null;
    }
}
