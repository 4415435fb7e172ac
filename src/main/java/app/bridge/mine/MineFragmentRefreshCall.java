package app.bridge.mine;

import com.velrivex.collection.ui.main.mine.MineFragment;

import o.a.b.a.a;

public class MineFragmentRefreshCall extends a {
    public MineFragmentRefreshCall(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] state = this.a_4;
        // Uses the first two slots of a_4; a wrong type in either throws ClassCastException.
        MineFragment.openCollection((MineFragment) state[0], (o.a.a.a) state[1]);
        return null;
    }
}
