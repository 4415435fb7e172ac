package app.bridge.square;

import com.velrivex.collection.ui.square.SquareDetail2Activity;

import o.a.b.a.a;

public class SquareDetail2ActivityStringCall extends a {
    public SquareDetail2ActivityStringCall(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] state = this.a_4;
        // Slot 1 must be a String; the inputs come from a_4, never from args.
        SquareDetail2Activity.reloadCommentsAndSend((SquareDetail2Activity) state[0], (String) state[1], (o.a.a.a) state[2]);
        return null;
    }
}
