/*
 * An AspectJ AroundClosure whose run passes a stored fragment, View and JoinPoint to
 * MineFragment.handleMenuClick.
 */
package app.bridge.mine;

import android.view.View;

import com.velrivex.collection.ui.main.mine.MineFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MineFragmentViewActionCall extends AroundClosure {
    public MineFragmentViewActionCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State slots are read by position; args is ignored, and a wrong slot type throws
        // ClassCastException.
        MineFragment.handleMenuClick((MineFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
