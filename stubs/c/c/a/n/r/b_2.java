package c.c.a.n.r;

import android.text.Layout;
import android.text.style.AlignmentSpan;

/**
 * Stand-in for one of the rich-text editor library's tool items: align right.
 */
public class b_2 extends a {
    public b_2() {
        super("Right");
    }

    @Override
    protected Object newSpan() {
        return new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
    }
}
