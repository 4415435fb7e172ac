/*
 * Around-closure for the save action: run unpacks the stored picker, URL and join point, in the
 * order c packed them, and calls downloadAvatar.
 */
package app.download2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadInvoker extends AroundClosure {
    public DownloadInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        AvatarPicker.downloadAvatar((AvatarPicker) objs[0], (String) objs[1], (JoinPoint) objs[2]);
        return null;
    }
}
