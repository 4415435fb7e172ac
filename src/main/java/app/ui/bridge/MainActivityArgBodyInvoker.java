package app.ui.bridge;

import com.velrivex.collection.ui.MainActivity;

import o.a.b.a.a;
import o.a.b.a.b_2;

/**
 * Around-closure that passes its stored activity, converted argument and join point on to a woven
 * body in {@link MainActivity}.
 */
public class MainActivityArgBodyInvoker extends a {
    public MainActivityArgBodyInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] _params = this.a_4;
        // Index 0 must hold the MainActivity, 1 the raw argument for b_2.d and 2 the join point.
        // Any other order fails a cast.
        MainActivity.wovenBodyWithArg((MainActivity)_params[0], b_2.d(_params[1]), (o.a.a.a)_params[2]);
        return null;
    }
}
