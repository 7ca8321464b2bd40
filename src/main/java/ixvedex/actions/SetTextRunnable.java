/*
 * Posted to the UI thread by FileLoader once its reader closes. It puts the collected text into
 * activity.editText and then hides the progress bar.
 */
package ixvedex.actions;

import android.view.View;

import com.alnolin.ixvedex.MainActivity;

public final class SetTextRunnable implements Runnable {
    public final MainActivity activity;
    public final StringBuilder content;

    @Override
    public void run() {
        activity.editText.setText(content.toString());
        activity.progressBar.setVisibility(View.GONE);
    }

    public SetTextRunnable(MainActivity activity, StringBuilder content) {
        this.activity = activity;
        this.content = content;
    }
}
