package app.bridge.square;

import com.velrivex.collection.ui.square.SquareDetailActivity;

import o.a.b.a.a;

public class SquareDetailActivityCall extends a {
    public SquareDetailActivityCall(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] state = this.a_4;
        // Reads only two slots from a_4: the activity, then o.a.a.a.
        SquareDetailActivity.onSaveImageAdvice((SquareDetailActivity) state[0], (o.a.a.a) state[1]);
        return null;
    }
}
