package app.ui.bridge;

import com.velrivex.collection.ui.MainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-closure that passes its stored activity, converted argument and join point on to a woven
 * body in {@link MainActivity}.
 */
public class MainActivityArgBodyInvoker extends AroundClosure {
    public MainActivityArgBodyInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] _params = this.state;
        // Index 0 must hold the MainActivity, 1 the raw argument for Conversions.intValue and 2 the
        // join point. Any other order fails a cast.
        MainActivity.wovenBodyWithArg((MainActivity)_params[0], Conversions.intValue(_params[1]), (JoinPoint)_params[2]);
        return null;
    }
}
