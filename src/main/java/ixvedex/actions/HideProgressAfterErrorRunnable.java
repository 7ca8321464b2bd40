/*
 * Hides activity.progressBar with View.GONE. FileLoader posts it on the UI thread when reading
 * from the uri throws IOException.
 */
package ixvedex.actions;

import android.view.View;

import com.alnolin.ixvedex.MainActivity;

public final class HideProgressAfterErrorRunnable implements Runnable {
    public final MainActivity activity;

    @Override
    public void run() {
        activity.progressBar.setVisibility(View.GONE);
    }

    public HideProgressAfterErrorRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
