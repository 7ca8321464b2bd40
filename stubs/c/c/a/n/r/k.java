package c.c.a.n.r;

import android.text.style.SubscriptSpan;

/**
 * Stand-in for one of the rich-text editor library's tool items: subscript.
 */
public class k extends a {
    public k() {
        super("x\u2082");
    }

    @Override
    protected Object newSpan() {
        return new SubscriptSpan();
    }
}
