package app.bridge.square;

import com.velrivex.collection.ui.square.DcSquareFragment;

import o.a.b.a.a;
import o.a.b.a.b_2;

public class DcSquareFragmentLoadCall extends a {
    public DcSquareFragmentLoadCall(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] state = this.a_4;
        // Slot order in a_4 is fragment, value for b_2.d, then o.a.a.a.
        DcSquareFragment.followAuthorIfNeeded((DcSquareFragment) state[0], b_2.d(state[1]), (o.a.a.a) state[2]);
        return null;
    }
}
