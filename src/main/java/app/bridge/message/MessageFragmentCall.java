package app.bridge.message;

import com.velrivex.collection.ui.message.MessageFragment;

import o.a.b.a.a;
import o.a.b.a.b_2;

public class MessageFragmentCall extends a {
    public MessageFragmentCall(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        Object[] state = this.a_4;
        // Slot 1 is converted by b_2.d; the return value is always null.
        MessageFragment.openMessageList((MessageFragment) state[0], b_2.d(state[1]), (o.a.a.a) state[2]);
        return null;
    }
}
