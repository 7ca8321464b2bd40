/*
 * On each scroll change it compares the toolbar's visible right edge with the width of its first
 * child. This requires activity.toolbar to be an ARE_ToolbarDefault with at least one child.
 */
package ixvedex.actions;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.alnolin.ixvedex.MainActivity;
import com.alnolin.ixvedex.R;

/**
 * Swaps the toolbar arrow icon as the toolbar scrolls, and records in toolbarScrolledToEnd whether
 * the end has been reached.
 */
public class ScrollArrowListener implements ViewTreeObserver.OnScrollChangedListener{
    public final MainActivity activity;
    public final ImageView imageView;

    public ScrollArrowListener(MainActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onScrollChanged() {
        // Example: child 1000 wide, toolbar 400 wide. At scrollX 599 the sum is 999 < 1000, so the
        // right arrow stays and the flag is false. At scrollX 600 the sum reaches 1000 and counts
        // as the end.
        if (((ARE_ToolbarDefault) activity.toolbar).getScrollX() + ((ARE_ToolbarDefault) activity.toolbar).getWidth()
                < ((ARE_ToolbarDefault) activity.toolbar).getChildAt(0).getWidth()) {
            imageView.setImageResource(R.drawable.arrow_right);
            activity.toolbarScrolledToEnd = false;
        } else {
            imageView.setImageResource(R.drawable.arrow_left);
            activity.toolbarScrolledToEnd = true;
        }
    }
}
