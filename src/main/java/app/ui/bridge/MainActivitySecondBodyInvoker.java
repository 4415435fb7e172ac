package app.ui.bridge;

import com.velrivex.collection.ui.MainActivity;

import o.a.b.a.a;

/**
 * Around-closure that passes its stored activity and join point on to a woven body in {@link MainActivity}.
 */
public class MainActivitySecondBodyInvoker extends a {
    public MainActivitySecondBodyInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] _params = this.a_4;
        // Index 0 must hold the MainActivity and 1 the join point. The body returns nothing, so
        // null is returned.
        MainActivity.secondWovenBody((MainActivity)_params[0], (o.a.a.a)_params[1]);
        return null;
    }
}
