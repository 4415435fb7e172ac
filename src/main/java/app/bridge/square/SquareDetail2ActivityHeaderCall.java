package app.bridge.square;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velrivex.collection.ui.square.SquareDetail2Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SquareDetail2ActivityHeaderCall extends AroundClosure {
    public SquareDetail2ActivityHeaderCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Six slots are read by position; slot 2 goes through Conversions.booleanValue and slot 4
        // through Conversions.intValue, so their order must not change.
        SquareDetail2Activity.openInputDialog((SquareDetail2Activity) state[0], (View) state[1], Conversions.booleanValue(state[2]), (MultiItemEntity) state[3], Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
