package ixvedex.actions;

import android.net.Uri;

import com.alnolin.ixvedex.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Objects;

/**
 * Background task that loads the text at a uri into the editor.
 */
public final class FileLoader implements Runnable {
    public final MainActivity activity;
    public final Uri uri;

    /**
     * Reads the text at the uri line by line; the reader is closed whether
     * reading finished or failed, and the text is shown once it is closed.
     */
    @Override
    public void run() {
        Objects.requireNonNull(activity);

        StringBuilder content = new StringBuilder();
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new InputStreamReader(activity.getContentResolver().openInputStream(uri)));
            String line;
            String separator = "";
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so a line break is put back between lines.
                content.append(separator).append(line);
                separator = "\n";
            }
        } catch (IOException e) {
            e.printStackTrace();
            // If opening the stream fails, reader stays null, so only the progress bar is hidden
            // and no text is posted.
            activity.runOnUiThread(new HideProgressAfterErrorRunnable(activity));
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                    // Runs even after a read error partway through, so whatever text was read up
                    // to that point is still shown.
                    activity.runOnUiThread(new SetTextRunnable(activity, content));
                }
            } catch (IOException e) {
                activity.runOnUiThread(new HideProgressRunnable(activity));
                e.printStackTrace();
            }
        }
    }

    public FileLoader(MainActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }
}
