package app.bridge.mine;

import com.velrivex.collection.ui.main.mine.MineFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineFragmentRefreshCall extends AroundClosure {
    public MineFragmentRefreshCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Uses the first two slots of state; a wrong type in either throws ClassCastException.
        MineFragment.openCollection((MineFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
