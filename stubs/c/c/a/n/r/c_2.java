package c.c.a.n.r;

import android.text.Layout;
import android.text.style.AlignmentSpan;

/**
 * Stand-in for one of the rich-text editor library's tool items: centre.
 */
public class c_2 extends a {
    public c_2() {
        super("Centre");
    }

    @Override
    protected Object newSpan() {
        return new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);
    }
}
