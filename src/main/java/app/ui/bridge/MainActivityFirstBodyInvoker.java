package app.ui.bridge;

import com.velrivex.collection.ui.MainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure that passes its stored activity and join point on to a woven body in {@link MainActivity}.
 */
public class MainActivityFirstBodyInvoker extends AroundClosure {
    public MainActivityFirstBodyInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] _params = this.state;
        // Index 0 must hold the MainActivity and 1 the join point. The body returns nothing, so
        // null is returned.
        MainActivity.firstWovenBody((MainActivity)_params[0], (JoinPoint)_params[1]);
        return null;
    }
}
