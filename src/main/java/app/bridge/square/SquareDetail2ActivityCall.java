package app.bridge.square;

import com.velrivex.collection.ui.square.SquareDetail2Activity;

import o.a.b.a.a;
import o.a.b.a.b_2;

public class SquareDetail2ActivityCall extends a {
    public SquareDetail2ActivityCall(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] state = this.a_4;
        // Slot 1 is converted by b_2.d; a wrong slot 0 type throws ClassCastException.
        SquareDetail2Activity.likeCommentLambda((SquareDetail2Activity) state[0], b_2.d(state[1]), (o.a.a.a) state[2]);
        return null;
    }
}
