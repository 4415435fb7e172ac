/*
 * An AspectJ AroundClosure that, when run, calls DcSquareFragment.likeMoment with a fragment, int
 * and JoinPoint taken from its state array.
 */
package app.bridge.square;

import com.velrivex.collection.ui.square.DcSquareFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DcSquareFragmentRefreshCall extends AroundClosure {
    public DcSquareFragmentRefreshCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is unboxed by Conversions.intValue; args is ignored and null is returned.
        DcSquareFragment.likeMoment((DcSquareFragment) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
