package app.bridge.square;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velrivex.collection.ui.square.SquareDetail2Activity;

import o.a.b.a.a;
import o.a.b.a.b_2;

public class SquareDetail2ActivityHeaderCall extends a {
    public SquareDetail2ActivityHeaderCall(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] state = this.a_4;
        // Six slots are read by position; slot 2 goes through b_2.b and slot 4 through b_2.d, so
        // their order must not change.
        SquareDetail2Activity.openInputDialog((SquareDetail2Activity) state[0], (View) state[1], b_2.b(state[2]), (MultiItemEntity) state[3], b_2.d(state[4]), (o.a.a.a) state[5]);
        return null;
    }
}
