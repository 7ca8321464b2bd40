package c.c.a.n.r;

import android.text.style.RelativeSizeSpan;

/**
 * Stand-in for one of the rich-text editor library's tool items: larger text.
 */
public class d extends a {
    public d() {
        super("A+");
    }

    @Override
    protected Object newSpan() {
        return new RelativeSizeSpan(1.5f);
    }
}
