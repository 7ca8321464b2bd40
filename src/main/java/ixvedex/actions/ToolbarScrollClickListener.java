/*
 * Each arrow click scrolls activity.toolbar all the way toward one end. It flips
 * toolbarScrolledToEnd at once, before the smooth scroll finishes.
 */
package ixvedex.actions;

import android.view.View;

import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.alnolin.ixvedex.MainActivity;

/**
 * Arrow click handler; toolbarScrolledToEnd holds the scroll direction and is set both here and by
 * ScrollArrowListener.
 */
public class ToolbarScrollClickListener implements View.OnClickListener {
    public final MainActivity activity;
    
    public ToolbarScrollClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.toolbarScrolledToEnd) {
            // Scrolling by the content's full width is never less than the distance left to the
            // end.
            int toolbarScrollWidth = ((ARE_ToolbarDefault) activity.toolbar).getChildAt(0).getWidth();
            ((ARE_ToolbarDefault) activity.toolbar).smoothScrollBy(toolbarScrollWidth, 0);
            activity.toolbarScrolledToEnd = true;
        } else {
            ((ARE_ToolbarDefault) activity.toolbar).smoothScrollBy(-Integer.MAX_VALUE, 0);
            // Set here too, while the scroll by -Integer.MAX_VALUE (more than any real offset)
            // heads back to the start. ScrollArrowListener later rewrites the flag from the actual
            // position.
            activity.toolbarScrolledToEnd = false;
        }
    }
}
