package c.c.a.n.r;

import android.graphics.Color;
import android.text.style.BackgroundColorSpan;

/**
 * Stand-in for one of the rich-text editor library's tool items: highlight.
 */
public class e extends a {
    public e() {
        super("Mark");
    }

    @Override
    protected Object newSpan() {
        return new BackgroundColorSpan(Color.YELLOW);
    }
}
