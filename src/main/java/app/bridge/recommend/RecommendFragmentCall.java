package app.bridge.recommend;

import com.velrivex.collection.ui.main.discover.recommend.RecommendFragment;

import o.a.b.a.a;
import o.a.b.a.b_2;

public class RecommendFragmentCall extends a {
    public RecommendFragmentCall(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] state = this.a_4;
        // Slot 1 passes through b_2.d before use; args itself is never read here.
        RecommendFragment.followAt((RecommendFragment) state[0], b_2.d(state[1]), (o.a.a.a) state[2]);
        return null;
    }
}
