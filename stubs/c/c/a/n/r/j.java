package c.c.a.n.r;

import android.text.style.QuoteSpan;

/**
 * Stand-in for one of the rich-text editor library's tool items: quote.
 */
public class j extends a {
    public j() {
        super("\u201c");
    }

    @Override
    protected Object newSpan() {
        return new QuoteSpan();
    }
}
