package app.bridge.mine;

import android.view.View;

import com.velrivex.collection.ui.main.mine.MineFragment;

import o.a.b.a.a;

public class MineFragmentViewActionCall extends a {
    public MineFragmentViewActionCall(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] state = this.a_4;
        // Slot 1 must be a View; the slot order matches the settings-click call.
        MineFragment.handleMenuClick((MineFragment) state[0], (View) state[1], (o.a.a.a) state[2]);
        return null;
    }
}
