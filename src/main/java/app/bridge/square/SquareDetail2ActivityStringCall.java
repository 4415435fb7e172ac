package app.bridge.square;

import com.velrivex.collection.ui.square.SquareDetail2Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SquareDetail2ActivityStringCall extends AroundClosure {
    public SquareDetail2ActivityStringCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 must be a String; the inputs come from state, never from args.
        SquareDetail2Activity.reloadCommentsAndSend((SquareDetail2Activity) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
