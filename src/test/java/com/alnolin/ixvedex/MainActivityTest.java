/*
 * Drives MainActivity under Robolectric: the editor screen and its toolbar, the arrow that scrolls
 * the toolbar, saving a note through the save dialog into the media provider, and the refusals for
 * short text and denied permission. It also covers opening a picked text file, which loads off the
 * main thread. The helpers start the activity and drain its main looper, grant permissions, replay
 * the file picker's answer, and play frames so that smooth scrolls finish.
 */
package com.alnolin.ixvedex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Gives each test an empty folder, removed afterwards, that backs the media provider and holds
     * the picked files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * setup runs create, start and resume and makes the activity visible; idling then runs
     * whatever those steps posted to the main looper, before the test looks at the screen.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Grants go to the whole application and hold for the rest of the test.
     */
    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    @Test
    public void editorScreenHoldsToolbarEditorButtonsAndHiddenProgress() {
        MainActivity activity = start();
        ViewGroup row = (ViewGroup) ((ARE_ToolbarDefault) activity.findViewById(R.id.areToolbar)).getChildAt(0);
        // Thirteen tool items, each one button in the toolbar's single row.
        assertEquals(13, row.getChildCount());
        assertNotNull(activity.findViewById(R.id.home_saveFile_fab));
        assertNotNull(activity.findViewById(R.id.home_uploadFile_fab));
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // The notification channel must already exist right after start, before any save.
        assertNotNull(activity.getSystemService(NotificationManager.class).getNotificationChannel("file_save_notification"));

        // The editor is joined to the toolbar: a tool item styles its selection.
        activity.editText.setText("joined text");
        // With all eleven characters selected, a click on the first tool item must add exactly one
        // StyleSpan over 0 to 11.
        activity.editText.selectAll();
        row.getChildAt(0).performClick();
        assertEquals(1, activity.editText.getText().getSpans(0, 11, StyleSpan.class).length);
    }

    @Test
    public void arrowScrollsTheToolbarToItsEndAndBack() {
        MainActivity activity = start();
        ARE_ToolbarDefault toolbar = activity.findViewById(R.id.areToolbar);
        ImageView arrow = activity.findViewById(R.id.arrow);

        // The first click scrolls to the row's end, where scrollX equals the row's width minus the
        // toolbar's (a 900-pixel row in a 400-pixel toolbar gives 500), and turns the arrow to
        // point left.
        arrow.performClick();
        frames(activity);
        assertEquals(toolbar.getChildAt(0).getWidth() - toolbar.getWidth(), toolbar.getScrollX());
        assertEquals(R.drawable.arrow_left, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        arrow.performClick();
        frames(activity);
        assertEquals(0, toolbar.getScrollX());
        assertEquals(R.drawable.arrow_right, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void saveWritesTheNoteToastsAndNotifies() throws Exception {
        // Installed before start so that the activity's content resolver already finds the media
        // authority.
        TestMediaProvider.install(folder.getRoot());
        MainActivity activity = start();
        // Both storage permissions are granted before the click, so the save leads straight to the
        // file-name dialog.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.editText.setText("first line\nsecond line");
        activity.findViewById(R.id.home_saveFile_fab).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.diag_fileName_et)).setText("notes");
        // Idling after the save button lets any work the save posted finish before the file, the
        // toast and the notification are checked.
        dialog.findViewById(R.id.diag_save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The provider places the entry at its relative path plus display name under the folder,
        // here Download/NotePad/notes.txt.
        File saved = new File(folder.getRoot(), "Download/NotePad/notes.txt");
        assertEquals("first line\nsecond line", new String(Files.readAllBytes(saved.toPath())));
        assertEquals("File saved", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        Notification notification = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("file_save_notification", notification.getChannelId());
        assertEquals("File Save", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Text file saved in storage", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Text file saved in storage", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // Tapping the notification would open the uri kept in selectedFileUri as text/plain in a
        // viewer.
        Intent view = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.selectedFileUri, view.getData());
        assertEquals("text/plain", view.getType());
    }

    @Test
    public void saveRefusesShortNotesAndDeniedPermissions() {
        MainActivity activity = start();
        View save = activity.findViewById(R.id.home_saveFile_fab);
        // Refused although ten characters long, while the eighteen-character text below passes
        // this check; no dialog may open.
        activity.editText.setText("  short   ");
        save.performClick();
        assertEquals("Content is too small or empty", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        activity.editText.setText("a note long enough");
        save.performClick();
        // Without permission, the save button asks for it with request code 1 instead of opening a
        // dialog.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        // The answer is replayed by hand with two denials; the activity must toast and still open
        // no dialog.
        activity.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void openShowsTheFileLinesAndAnUnreadableFileOnlyHidesProgress() throws Exception {
        MainActivity activity = start();
        // Without permission, the open button only asks for read access, with request code 101.
        activity.findViewById(R.id.home_uploadFile_fab).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        File note = folder.newFile("note.txt");
        Files.write(note.toPath(), "first line\nsecond line\n".getBytes());

        pick(activity, Uri.fromFile(note));
        // The editor must show the two lines without the file's trailing newline.
        assertEquals("first line\nsecond line", activity.editText.getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // A missing file leaves the editor's text as it was and still hides the progress bar.
        pick(activity, Uri.fromFile(new File(folder.getRoot(), "missing.txt")));
        assertEquals("first line\nsecond line", activity.editText.getText().toString());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    /** The open button, then the system picker's answer with uri, then the loader's work. */
    private static void pick(MainActivity activity, Uri uri) throws InterruptedException {
        // Permission is granted by now, so the click starts the system picker for a result instead
        // of asking.
        activity.findViewById(R.id.home_uploadFile_fab).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals("text/plain", picker.intent.getType());
        assertEquals(3, picker.requestCode);
        // Feeds the picker's answer back as if the user had chosen uri; the progress bar must show
        // at once while the file loads.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each time so
        // the loader's posted update can run. The loop stops once the bar is hidden; if it never
        // hides, the caller's asserts fail.
        for (int wait = 0; wait < 500 && activity.progressBar.getVisibility() == View.VISIBLE; wait++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Plays the platform's frames, which Robolectric doesn't draw: each draws the window, which
     * moves a scroll on, and reports scroll changes to the tree's listeners.
     */
    private static void frames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The decor must already have a nonzero size, since Bitmap.createBitmap rejects a zero
        // width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms move the clock on by 960 ms, within which the scroll is expected
        // to finish.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
            // dispatchOnScrollChanged is hidden from the SDK, so it is called by reflection.
            ReflectionHelpers.callInstanceMethod(decor.getViewTreeObserver(), "dispatchOnScrollChanged");
        }
    }
}
