package c.c.a.n.q;

import android.content.Intent;

import com.chinalwb.are.AREditText;

import c.c.a.n.r.a;

/**
 * Stand-in for the rich-text editor library's toolbar type.
 */
public interface b_2 {
    /** Takes the host activity's results. */
    void a(int requestCode, int resultCode, Intent data);

    /** Adds a tool item. */
    void b(a item);

    /** Joins the editor that the items style; AREditText.setToolbar calls it. */
    void setEditText(AREditText editText);
}
