/*
 * Writes a fixed line of text into a new Downloads entry when the activity is created. The entry
 * is created by inserting a display name and relative path into MediaStore.Downloads, and the
 * returned Uri is kept in outputUri. Any exception in the sequence is reported as a toast.
 */
package com.alnolin.ixvedex;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class saveFileActivity extends AppCompatActivity {

    public Uri outputUri=null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_file);

        try {

            ContentResolver resolver = getContentResolver();
            if (outputUri == null) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "demotestfilenew.txt");
                // RELATIVE_PATH puts the entry in a subfolder of Downloads; this column and the
                // MediaStore.Downloads collection exist from API 29.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/demoedipad/");

                outputUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            }

            OutputStream outputStream = null;

            if (outputUri != null) {
                try {
                    // Mode "wa" opens the entry for writing in append mode, so text goes after any
                    // existing content instead of replacing it.
                    outputStream = resolver.openOutputStream(outputUri, "wa");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Log.d("saveFileActivity", "saveTextToFile: " + e);
                }
            }

            // If the insert or the open failed, outputStream is still null here. The writer
            // constructor then throws, and the outer catch shows the message in a toast.
            OutputStreamWriter osw = new OutputStreamWriter(outputStream);
            try {
                osw.write("Pakistan");
                osw.flush();
                osw.close();
            } finally {
                // Closed even when the write fails, so the entry's stream isn't left open.
                outputStream.close();
            }

            Log.d("saveFileActivity", "saveTextToFile: " + Environment.DIRECTORY_DOWNLOADS + "/" + "filedemotestfilenew.txt");

        }catch (Exception e){
            Toast.makeText(this,"Error " + e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
