/*
 * Tests call install before starting an activity. insert then makes an empty file and returns a
 * uri whose id is the file's index in files, and openFile maps that id back to the file. query,
 * delete and update do nothing.
 */
package com.alnolin.ixvedex;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the platform's MediaStore, which Robolectric lacks: each inserted entry is a file at its
 * RELATIVE_PATH and DISPLAY_NAME under a test's folder.
 */
public class TestMediaProvider extends ContentProvider {
    private final List<File> files = new ArrayList<>();
    private File root;

    /** Registers a provider for the "media" authority that keeps its files under root. */
    public static void install(File root) {
        // create registers the provider under the authority media, which MediaStore uris name, and
        // root is set on that same instance.
        Robolectric.buildContentProvider(TestMediaProvider.class).create("media").get().root = root;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The two values are joined with no separator, so the relative path must end in a slash:
        // Download/NotePad/ and notes.txt give Download/NotePad/notes.txt.
        File file = new File(root, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
                + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        try {
            file.getParentFile().mkdirs();
            // createNewFile leaves an existing file as it is, so inserting the same name twice
            // gives two ids for one file.
            file.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.add(file);
        // The first insert gets id 0, the second id 1, and so on.
        return ContentUris.withAppendedId(uri, files.size() - 1);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // An id past the end of the list throws IndexOutOfBoundsException; mode w opens the file
        // write-only, creating and truncating it.
        return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "text/plain";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
