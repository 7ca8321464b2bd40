package c.c.a.n.r;

import android.text.style.SuperscriptSpan;

/**
 * Stand-in for one of the rich-text editor library's tool items: superscript.
 */
public class l extends a {
    public l() {
        super("x\u00b2");
    }

    @Override
    protected Object newSpan() {
        return new SuperscriptSpan();
    }
}
