package app.ui.bridge.fragment;

import com.velrivex.collection.ui.base.LazyFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that passes its stored fragment and join point on to a woven body in {@link LazyFragment}.
 */
public class LazyFragmentBodyInvoker extends AroundClosure {
    public LazyFragmentBodyInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] _params = this.state;
        // Index 0 must hold the LazyFragment and 1 the join point. The body returns nothing, so
        // null is returned.
        LazyFragment.wovenBody((LazyFragment)_params[0], (JoinPoint)_params[1]);
        return null;
    }
}
