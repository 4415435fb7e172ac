package app.ui.bridge.fragment;

import com.velrivex.collection.ui.base.LazyFragment;

import o.a.b.a.a;

/**
 * Around-closure that passes its stored fragment and join point on to a woven body in {@link LazyFragment}.
 */
public class LazyFragmentBodyInvoker extends a {
    public LazyFragmentBodyInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] _params = this.a_4;
        // Index 0 must hold the LazyFragment and 1 the join point. The body returns nothing, so
        // null is returned.
        LazyFragment.wovenBody((LazyFragment)_params[0], (o.a.a.a)_params[1]);
        return null;
    }
}
