/*
 * An AspectJ AroundClosure whose run calls SquareDetail2Activity.likeCommentLambda with the
 * activity, int and JoinPoint held in its state array, and always returns null.
 */
package app.bridge.square;

import com.velrivex.collection.ui.square.SquareDetail2Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SquareDetail2ActivityCall extends AroundClosure {
    /**
     * The constructor array is stored as this.state, which run reads as activity, number,
     * JoinPoint.
     */
    public SquareDetail2ActivityCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is converted by Conversions.intValue; a wrong slot 0 type throws
        // ClassCastException.
        SquareDetail2Activity.likeCommentLambda((SquareDetail2Activity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
