/*
 * An AspectJ AroundClosure whose run calls SquareDetailActivity.onSaveImageAdvice with the
 * activity and JoinPoint stored in its state array.
 */
package app.bridge.square;

import com.velrivex.collection.ui.square.SquareDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SquareDetailActivityCall extends AroundClosure {
    /**
     * The array passed here becomes this.state; the args given to run are never used.
     */
    public SquareDetailActivityCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads only two slots from state: the activity, then JoinPoint.
        SquareDetailActivity.onSaveImageAdvice((SquareDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
