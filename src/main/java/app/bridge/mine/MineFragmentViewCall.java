package app.bridge.mine;

import android.view.View;

import com.velrivex.collection.ui.main.mine.MineFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineFragmentViewCall extends AroundClosure {
    public MineFragmentViewCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Reads fragment, View and JoinPoint from state by position; args is ignored.
        MineFragment.handleSettingsClick((MineFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
