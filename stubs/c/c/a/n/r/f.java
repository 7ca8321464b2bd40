package c.c.a.n.r;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/**
 * Stand-in for one of the rich-text editor library's tool items: bold.
 */
public class f extends a {
    public f() {
        super("B");
    }

    @Override
    protected Object newSpan() {
        return new StyleSpan(Typeface.BOLD);
    }
}
