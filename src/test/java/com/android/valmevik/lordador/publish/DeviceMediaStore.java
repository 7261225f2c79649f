package com.android.valmevik.lordador.publish;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store for the tests ("media" authority): the pictures a user has on the phone, each a
 * real PNG file (4x4), answered for the picker's album query (MediaStore.Files) and for a single item's file path;
 * a file the app saves to the gallery (insert, then its bytes written through the item's uri) is listed too.
 */
public class DeviceMediaStore extends ContentProvider {

    static final class Picture {
        final long id;
        final File file;

        Picture(long id, File file) {
            this.id = id;
            this.file = file;
        }
    }

    static final List<Picture> PICTURES = new ArrayList<>();

    /** Puts a picture file in dir and lists it in the store. */
    static Picture addPicture(File dir, String name) throws IOException {
        File f = new File(dir, name);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 1, 0xFF7685);
        javax.imageio.ImageIO.write(image, "png", f);
        Picture p = new Picture(PICTURES.size() + 1, f);
        PICTURES.add(p);
        return p;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        String last = uri.getLastPathSegment();
        for (Picture p : PICTURES) {
            if (last != null && last.matches("\\d+") && Long.parseLong(last) != p.id) {
                continue;
            }
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = value(columns[i], p);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static Object value(String column, Picture p) {
        switch (column) {
            case "_id":
                return p.id;
            case "mime_type":
                return "image/png";
            case "_size":
                return p.file.length();
            case "duration":
                return 0;
            case "width":
            case "height":
                return 4;
            case "bucket_id":
                return 1;
            case "bucket_display_name":
                return "Camera";
            case "_data":
                return p.file.getAbsolutePath();
            case "media_type":
                return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            default:
                return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // its own folder (under Robolectric the public DCIM folder is the app's own)
        File dir = new File(Environment.getExternalStorageDirectory(), "media-store");
        dir.mkdirs();
        Picture p = new Picture(PICTURES.size() + 1, new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
        PICTURES.add(p);
        return ContentUris.withAppendedId(uri, p.id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        for (Picture p : PICTURES) {
            if (p.id == ContentUris.parseId(uri)) {
                return ParcelFileDescriptor.open(p.file, ParcelFileDescriptor.parseMode(mode));
            }
        }
        throw new FileNotFoundException(uri.toString());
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
