package app.bridge.collection;

import com.velrivex.collection.ui.collection.CollectionDetailsActivity;

import o.a.b.a.a;

public class CollectionDetailsCall extends a {
    public CollectionDetailsCall(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] state = this.a_4;
        // Reads its inputs from a_4, not from args; slot 0 must be a JS4WebObj.
        CollectionDetailsActivity.JS4WebObj.launchAr((CollectionDetailsActivity.JS4WebObj) state[0], (o.a.a.a) state[1]);
        return null;
    }
}
