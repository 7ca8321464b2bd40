/*
 * Saves the editor's text under the name typed in the dialog, then dismisses that dialog. On API
 * 29 and later it inserts a new entry under Downloads/NotePad through MediaStore and writes to it
 * in append mode. On older versions it appends to a .txt file under MainActivity.NOTE_PAD_DIR.
 * Either path shows a "File not saved" Toast on failure and calls activity.showSaveNotification on
 * success. The MediaStore path passes an empty message, and the other passes the file path.
 */
package ixvedex.actions;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.common.text.util.StringConcat;

import androidx.appcompat.app.AlertDialog;

import com.alnolin.ixvedex.MainActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Objects;

public final class SaveClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final EditText fileNameInput;
    public final AlertDialog dialog;


    @Override
    public void onClick(View view) {
        String message = "";
        Objects.requireNonNull(activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // API 29 or later: save through MediaStore into Downloads/NotePad
            String text = activity.editText.getText().toString();
            String name = fileNameInput.getText().toString();
            OutputStream outputStream = null;
            // Clearing the uri makes the null check below always pass, so every click inserts a
            // fresh Downloads entry rather than reusing one.
            activity.selectedFileUri = null;
            String fileName = StringConcat.concat(name, ".txt");

            boolean saved;
            try {
                ContentResolver contentResolver = activity.getContentResolver();
                if(activity.selectedFileUri == null){
                    ContentValues newNote = new ContentValues();
                    newNote.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    newNote.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS+"/NotePad/");
                    activity.selectedFileUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, newNote);
                }

                if(activity.selectedFileUri!=null) {
                    try {
                        // Mode "wa" opens the entry for writing in append mode. If insert returned
                        // null or this open fails, outputStream stays null.
                        outputStream = contentResolver.openOutputStream(activity.selectedFileUri,"wa");
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Log.d("MainActivity", "saveTextToFile: "+e);
                    }
                }

                // With a null stream this constructor throws NullPointerException, which the outer
                // catch turns into saved = false and the "File not saved" Toast.
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream);
                try {
                    outputStreamWriter.write(text);
                    outputStreamWriter.flush();
                    outputStreamWriter.close();
                } finally {
                    // Closed even when the write fails, so the entry's stream isn't left open.
                    outputStream.close();
                }
                saved = true;
            } catch (Exception e) {
                Log.d("MainActivity", "saveFileToBeforeQ: Failed to save file");
                saved = false;
            }

            if (!saved) {
                Toast.makeText(activity, "File not saved", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "File saved", Toast.LENGTH_SHORT).show();
                message = "";
                activity.showSaveNotification(message);
            }
        } else {
            Toast.makeText(activity, "After Q is clicked", Toast.LENGTH_SHORT).show();
            boolean fileSaveFlag = true;
            String text = activity.editText.getText().toString();
            String name = fileNameInput.getText().toString();

            try {
                // The boolean result of mkdir is not checked. If the directory is still missing,
                // createNewFile or the stream below throws IOException and the save reports
                // failure.
                new File(MainActivity.NOTE_PAD_DIR).mkdir();
                File file = new File(MainActivity.NOTE_PAD_DIR + name + ".txt");
                if (!file.exists()) {
                    file.createNewFile();
                }
                // In append mode, saving again under an existing name adds the text and a line
                // separator after the old contents instead of replacing them. Try-with-resources
                // closes the stream on every outcome.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file, true)) {
                    String line = text + System.getProperty("line.separator");
                    fileOutputStream.write(line.getBytes());
                }
            } catch (IOException e) {
                Log.d("MainActivity", e.getMessage());
                fileSaveFlag = false;
            }

            if (!fileSaveFlag) {
                Toast.makeText(activity, "File not saved", Toast.LENGTH_SHORT).show();
            } else {
                message = MainActivity.NOTE_PAD_DIR + fileNameInput.getText().toString() + ".txt";
                activity.showSaveNotification(message);
            }
        }

        // Runs on both branches, whether or not the save worked.
        dialog.dismiss();
    }

    public SaveClickListener(MainActivity activity, EditText fileNameInput, AlertDialog dialog) {
        this.activity = activity;
        this.fileNameInput = fileNameInput;
        this.dialog = dialog;
    }
}
