/*
 * An AspectJ AroundClosure whose run calls MessageFragment.openMessageList with the fragment, int
 * and JoinPoint held in its state array.
 */
package app.bridge.message;

import com.velrivex.collection.ui.message.MessageFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessageFragmentCall extends AroundClosure {
    public MessageFragmentCall(Object[] args) {
        // The array given here becomes this.state, so callers must build it as fragment, number,
        // JoinPoint for run to read it by position.
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 is converted by Conversions.intValue; the return value is always null.
        MessageFragment.openMessageList((MessageFragment) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
