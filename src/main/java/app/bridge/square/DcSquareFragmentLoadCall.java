/*
 * An AspectJ AroundClosure that, when run, passes the fragment, int and JoinPoint stored in its
 * state array to DcSquareFragment.followAuthorIfNeeded and returns null.
 */
package app.bridge.square;

import com.velrivex.collection.ui.square.DcSquareFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DcSquareFragmentLoadCall extends AroundClosure {
    /**
     * The array is stored as this.state; run unboxes slot 1 with Conversions.intValue, so that
     * slot should hold a boxed number.
     */
    public DcSquareFragmentLoadCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order in state is fragment, value for Conversions.intValue, then JoinPoint.
        DcSquareFragment.followAuthorIfNeeded((DcSquareFragment) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
