package c.c.a.n.r;

import android.text.style.BulletSpan;

/**
 * Stand-in for one of the rich-text editor library's tool items: bullet.
 */
public class g extends a {
    public g() {
        super("\u2022");
    }

    @Override
    protected Object newSpan() {
        return new BulletSpan();
    }
}
