/*
 * Hides activity.progressBar. FileLoader posts it in place of SetTextRunnable when closing the
 * reader throws, so no text is shown.
 */
package ixvedex.actions;

import android.view.View;

import com.alnolin.ixvedex.MainActivity;

public final class HideProgressRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public void run() {
        activity.progressBar.setVisibility(View.GONE);
    }

    public HideProgressRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
