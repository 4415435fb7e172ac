package app.bridge.mine;

import com.velrivex.collection.ui.main.mine.MineFragment;

import o.a.b.a.a;

public class MineFragmentUpdateCall extends a {
    public MineFragmentUpdateCall(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] state = this.a_4;
        // Reads only two slots from a_4: the fragment, then o.a.a.a.
        MineFragment.launchScanCode((MineFragment) state[0], (o.a.a.a) state[1]);
        return null;
    }
}
