package app.bridge.collection;

import com.velrivex.collection.ui.collection.CollectionDetailsActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CollectionDetailsCall extends AroundClosure {
    public CollectionDetailsCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads its inputs from state, not from args; slot 0 must be a JS4WebObj.
        CollectionDetailsActivity.JS4WebObj.launchAr((CollectionDetailsActivity.JS4WebObj) state[0], (JoinPoint) state[1]);
        return null;
    }
}
