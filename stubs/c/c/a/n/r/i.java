package c.c.a.n.r;

import android.text.Layout;
import android.text.style.AlignmentSpan;

/**
 * Stand-in for one of the rich-text editor library's tool items: align left.
 */
public class i extends a {
    public i() {
        super("Left");
    }

    @Override
    protected Object newSpan() {
        return new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL);
    }
}
