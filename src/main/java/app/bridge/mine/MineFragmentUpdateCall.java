/*
 * An AspectJ AroundClosure whose run calls MineFragment.launchScanCode with the fragment and
 * JoinPoint held in its state array, returning null.
 */
package app.bridge.mine;

import com.velrivex.collection.ui.main.mine.MineFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineFragmentUpdateCall extends AroundClosure {
    /**
     * The array passed here is kept as this.state for run to read.
     */
    public MineFragmentUpdateCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads only two slots from state: the fragment, then JoinPoint.
        MineFragment.launchScanCode((MineFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
