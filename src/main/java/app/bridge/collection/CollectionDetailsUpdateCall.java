package app.bridge.collection;

import com.velrivex.collection.ui.collection.CollectionDetailsActivity;

import o.a.b.a.a;
import o.a.b.a.b_2;

public class CollectionDetailsUpdateCall extends a {
    public CollectionDetailsUpdateCall(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] state = this.a_4;
        // Four slots are read from a_4 in fixed order; args is ignored, and slot 2 must be a
        // String.
        CollectionDetailsActivity.JS4WebObj.buyGoods((CollectionDetailsActivity.JS4WebObj) state[0], b_2.d(state[1]), (String) state[2],
                (o.a.a.a) state[3]);
        return null;
    }
}
