package c.c.a.n.r;

import android.text.style.StrikethroughSpan;

/**
 * Stand-in for one of the rich-text editor library's tool items: strikethrough.
 */
public class m extends a {
    public m() {
        super("S");
    }

    @Override
    protected Object newSpan() {
        return new StrikethroughSpan();
    }
}
