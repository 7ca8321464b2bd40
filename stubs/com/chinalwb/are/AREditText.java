package com.chinalwb.are;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import c.c.a.n.q.b_2;

/**
 * Stand-in for the rich-text editor library's editor: a plain edit text that the toolbar's items
 * style.
 */
public class AREditText extends AppCompatEditText {

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setToolbar(b_2 toolbar) {
        toolbar.setEditText(this);
    }
}
