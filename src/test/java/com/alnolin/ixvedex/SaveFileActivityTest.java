/*
 * Checks that starting saveFileActivity writes the text Pakistan into
 * Download/demoedipad/demotestfilenew.txt through the media provider with no toast, and that a
 * failed write ends in a toast beginning with Error.
 */
package com.alnolin.ixvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SaveFileActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startWritesPakistanIntoTheDemoFile() throws Exception {
        TestMediaProvider.install(folder.getRoot());
        // setup alone triggers the write; no click is needed.
        Robolectric.buildActivity(saveFileActivity.class).setup();
        File file = new File(folder.getRoot(), "Download/demoedipad/demotestfilenew.txt");
        assertEquals("Pakistan", new String(Files.readAllBytes(file.toPath())));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storageThatTakesNoFileGivesAnErrorToast() throws Exception {
        // The provider's root is a plain file, so no folder can be made under it, createNewFile
        // throws and the insert fails.
        TestMediaProvider.install(folder.newFile("not-a-folder"));
        Robolectric.buildActivity(saveFileActivity.class).setup();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error "));
    }
}
