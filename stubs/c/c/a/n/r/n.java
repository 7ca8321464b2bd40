package c.c.a.n.r;

import android.text.style.UnderlineSpan;

/**
 * Stand-in for one of the rich-text editor library's tool items: underline.
 */
public class n extends a {
    public n() {
        super("U");
    }

    @Override
    protected Object newSpan() {
        return new UnderlineSpan();
    }
}
