/*
 * Walks the view tree under the content frame depth first and prints one line per visible view:
 * its class, its resource id name, the text and hint of a text view, and its content description.
 */
package com.alnolin.ixvedex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host here, Robolectric: builds and shows MainActivity and prints what its
 * screen holds. Not part of the default test run; README.md gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMainActivity {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Screen of " + activity.getTitle() + ":");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // An INVISIBLE or GONE view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Each part is empty when absent, so a TextView with id title, text Hi and no hint or
        // description prints as TextView #title "Hi".
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String hint = view instanceof TextView && ((TextView) view).getHint() != null ? " hint \"" + ((TextView) view).getHint() + "\"" : "";
        String description = view.getContentDescription() != null ? " (" + view.getContentDescription() + ")" : "";
        String id = view.getId() != View.NO_ID ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + hint + description);
        if (view instanceof ViewGroup) {
            // Each child is indented two spaces more than its parent, so nesting shows as indent.
            for (int child = 0; child < ((ViewGroup) view).getChildCount(); child++) {
                print(((ViewGroup) view).getChildAt(child), indent + "  ");
            }
        }
    }
}
