package app.bridge.collection;

import com.velrivex.collection.ui.collection.CollectionDetailsActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CollectionDetailsUpdateCall extends AroundClosure {
    public CollectionDetailsUpdateCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Four slots are read from state in fixed order; args is ignored, and slot 2 must be a
        // String.
        CollectionDetailsActivity.JS4WebObj.buyGoods((CollectionDetailsActivity.JS4WebObj) state[0], Conversions.intValue(state[1]), (String) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
