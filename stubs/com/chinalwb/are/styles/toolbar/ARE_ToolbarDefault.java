package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;

import c.c.a.n.q.b_2;
import c.c.a.n.r.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the rich-text editor library's default toolbar: a scroll view whose only child is
 * one horizontal row of the items' buttons.
 */
public class ARE_ToolbarDefault extends HorizontalScrollView implements b_2 {
    private final LinearLayout row;
    private final List<a> items = new ArrayList<>();

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        // None of these items starts an activity, so no result has anyone to go to.
    }

    @Override
    public void b(a item) {
        items.add(item);
        row.addView(item.button(getContext()));
    }

    @Override
    public void setEditText(AREditText editText) {
        for (a item : items) {
            item.editText = editText;
        }
    }
}
