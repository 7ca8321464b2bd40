package c.c.a.n.r;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/**
 * Stand-in for one of the rich-text editor library's tool items: italic.
 */
public class h extends a {
    public h() {
        super("I");
    }

    @Override
    protected Object newSpan() {
        return new StyleSpan(Typeface.ITALIC);
    }
}
