package app.bridge.square;

import com.velrivex.collection.ui.square.DcSquareFragment;

import o.a.b.a.a;
import o.a.b.a.b_2;

public class DcSquareFragmentRefreshCall extends a {
    public DcSquareFragmentRefreshCall(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] state = this.a_4;
        // Same slot layout as the follow call; args itself is never read here.
        DcSquareFragment.likeMoment((DcSquareFragment) state[0], b_2.d(state[1]), (o.a.a.a) state[2]);
        return null;
    }
}
