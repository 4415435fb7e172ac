package app.bridge.mine;

import android.view.View;

import com.velrivex.collection.ui.main.mine.MineFragment;

import o.a.b.a.a;

public class MineFragmentViewCall extends a {
    public MineFragmentViewCall(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) throws Throwable {
        Object[] state = this.a_4;
        // Reads fragment, View and o.a.a.a from a_4 by position; args is ignored.
        MineFragment.handleSettingsClick((MineFragment) state[0], (View) state[1], (o.a.a.a) state[2]);
        return null;
    }
}
