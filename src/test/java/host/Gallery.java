package host;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The host device's gallery as the media store serves it: three small pictures (plain red, green
 * and blue squares, PNG) that the host takes in its camera folder at start, answered to a query of
 * the store's images (all of them, or one by its id) newest first, in the columns asked for. A
 * picture the app saves (insert, then its file written and its row updated) joins them. Its
 * music folder holds two songs (a second of silence each, WAV), answered to a query of the
 * store's audio; the media retriever reads each one's length from its header. The device holds
 * no videos. Its picker (Picker) answers a request to pick an image (ACTION_PICK).
 */
public class Gallery extends ContentProvider {

    private static final Color[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE};
    private static final int SIDE = 64;

    /** The pictures, newest first. */
    private final List<ContentValues> pictures = new ArrayList<>();
    /** The songs in the music folder. */
    private final List<ContentValues> songs = new ArrayList<>();

    @Override
    public boolean onCreate() {
        // A device's camera folder, under the external storage that the app's FileProvider roots name.
        File camera = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        camera.mkdirs();
        for (int i = 0; i < COLOURS.length; i++) {
            BufferedImage image = new BufferedImage(SIDE, SIDE, BufferedImage.TYPE_INT_RGB);
            Graphics2D paint = image.createGraphics();
            paint.setColor(COLOURS[i]);
            paint.fillRect(0, 0, SIDE, SIDE);
            paint.dispose();
            File file = new File(camera, "IMG_" + (i + 1) + ".png");
            try {
                ImageIO.write(image, "png", file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            ContentValues row = new ContentValues();
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
            row.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            row.put(MediaStore.Images.Media.WIDTH, SIDE);
            row.put(MediaStore.Images.Media.HEIGHT, SIDE);
            add(row);
        }
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        for (String title : new String[] {"Morning Tide", "River Lights"}) {
            File file = new File(music, title + ".wav");
            ByteBuffer wav = ByteBuffer.wrap(silentWav()).order(ByteOrder.LITTLE_ENDIAN);
            try {
                Files.write(file.toPath(), wav.array());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // The length in ms: the data's bytes (at 40) over the bytes a second (at 28).
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                    String.valueOf(wav.getInt(40) * 1000L / wav.getInt(28)));
            ContentValues row = new ContentValues();
            row.put(MediaStore.Audio.Media._ID, songs.size() + 1);
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
            row.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            row.put(MediaStore.Audio.Media.TITLE, title);
            row.put(MediaStore.Audio.Media.ARTIST, "Ayla's band");
            row.put(MediaStore.Audio.Media.DURATION, 1000);
            row.put(MediaStore.MediaColumns.SIZE, file.length());
            songs.add(row);
        }
        return true;
    }

    /** One second of silence: 16-bit mono PCM at 22,050 Hz in a WAV file. */
    private static byte[] silentWav() {
        int rate = 22050;
        ByteBuffer wav = ByteBuffer.allocate(44 + rate * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + rate * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(rate * 2);
        return wav.array();
    }

    /** Adds a picture as the newest, filling in the columns the store keeps itself; gives its id. */
    private long add(ContentValues row) {
        long id = pictures.size() + 1;
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            String folder = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            File file = new File(new File(Environment.getExternalStorageDirectory(), folder == null ? Environment.DIRECTORY_PICTURES : folder),
                    row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            file.getParentFile().mkdirs();
            row.put(MediaStore.MediaColumns.DATA, file.getPath());
        }
        File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
        row.put(MediaStore.Images.Media._ID, id);
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000 - COLOURS.length + id);
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        row.put(MediaStore.Images.Media.ORIENTATION, 0);
        pictures.add(0, row);
        return id;
    }

    private ContentValues picture(Uri uri) throws FileNotFoundException {
        for (ContentValues row : pictures) {
            if (row.getAsLong(MediaStore.Images.Media._ID) == ContentUris.parseId(uri)) {
                return row;
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    private static boolean images(Uri uri) {
        return uri.getPath().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPath());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean audio = uri.getPath().startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.getPath());
        List<ContentValues> rows = images(uri) ? pictures : audio ? songs : List.of();
        String[] columns = projection != null ? projection : (audio ? songs : pictures).get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        String last = uri.getLastPathSegment();
        boolean one = last != null && last.matches("[0-9]+");
        for (ContentValues row : rows) {
            if (!one || row.getAsLong(MediaStore.Images.Media._ID) == Long.parseLong(last)) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = columns[i].equals(MediaStore.MediaColumns.SIZE)
                            ? new File(row.getAsString(MediaStore.MediaColumns.DATA)).length() : row.get(columns[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!images(uri)) {
            throw new UnsupportedOperationException("the host's gallery holds pictures only: " + uri);
        }
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, add(new ContentValues(values)));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        try {
            picture(uri).putAll(values);
            return 1;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File(picture(uri).getAsString(MediaStore.MediaColumns.DATA)),
                ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the host's gallery keeps its pictures");
    }

    /**
     * The gallery's picker, the screen that answers ACTION_PICK of an image: the store's pictures,
     * newest first, each a thumbnail over its file name; a tap hands back its content Uri.
     */
    public static class Picker extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout list = new LinearLayout(this);
            list.setOrientation(LinearLayout.VERTICAL);
            String[] columns = {MediaStore.Images.Media._ID, MediaStore.MediaColumns.DATA};
            try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)) {
                while (c.moveToNext()) {
                    Uri picture = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
                    TextView item = new TextView(this);
                    item.setText(new File(c.getString(1)).getName());
                    item.setCompoundDrawablesWithIntrinsicBounds(null, Drawable.createFromPath(c.getString(1)), null, null);
                    item.setOnClickListener(v -> {
                        setResult(RESULT_OK, new Intent().setData(picture));
                        finish();
                    });
                    list.addView(item);
                }
            }
            setContentView(list);
        }
    }
}
