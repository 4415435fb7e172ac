/*
 * An AspectJ AroundClosure that, when run, invokes RecommendFragment.followAt with the fragment,
 * int and JoinPoint captured in its state array, and yields null.
 */
package app.bridge.recommend;

import com.velrivex.collection.ui.main.discover.recommend.RecommendFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RecommendFragmentCall extends AroundClosure {
    /**
     * The array given here becomes this.state; run expects fragment, number, JoinPoint in that
     * order.
     */
    public RecommendFragmentCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 passes through Conversions.intValue before use; args itself is never read here.
        RecommendFragment.followAt((RecommendFragment) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
