// Stand-in for org.libpag.PAGFile (libpag), which no registry serves. It loads a PAG file, checks
// its header and reads the main composition's size and duration and the number of embedded
// images from the tag stream; it keeps the replaced images and texts. Layers are not rendered.
package org.libpag;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Size, duration and image count come from a small tag walk, and replacements are only kept in
 * maps; libpag decodes and renders the whole file natively.
 */
public class PAGFile extends PAGComposition {

    /** Told when an asynchronous load has finished. */
    public interface LoadListener {
        void onLoad(PAGFile result);
    }

    private static final int TAG_END = 0;
    private static final int TAG_VECTOR_COMPOSITION = 2;
    private static final int TAG_COMPOSITION_ATTRIBUTES = 3;
    private static final int TAG_BITMAP_COMPOSITION = 45;
    private static final int TAG_IMAGE_BYTES = 47;
    private static final int TAG_IMAGE_BYTES_3 = 49;
    private static final int TAG_VIDEO_COMPOSITION = 50;

    private String path = "";
    private int numImages;
    private final Map<Integer, PAGImage> images = new HashMap<>();
    private final Map<Integer, PAGText> texts = new HashMap<>();

    private PAGFile() {}

    public static PAGFile Load(String path) {
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(new File(path))) {
            PAGFile file = Load(readAll(in));
            if (file != null) {
                file.path = path;
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(byte[] bytes) {
        // Any data of at least 11 bytes that starts with PAG yields a PAGFile, even when the tags
        // cannot be followed and size and duration stay zero; libpag returns null for data it
        // cannot decode.
        if (bytes == null || bytes.length < 11 || bytes[0] != 'P' || bytes[1] != 'A' || bytes[2] != 'G') {
            return null;
        }
        PAGFile file = new PAGFile();
        try {
            // header: "PAG", version (1), body length (4), compression (1); then the tag stream
            file.readTags(bytes, 9, bytes.length, true);
        } catch (RuntimeException e) {
            // a tag stream this reader does not follow keeps the defaults
        }
        return file;
    }

    public String path() {
        return path;
    }

    public int numImages() {
        // Counts top-level image-bytes tags and grows when replaceImage uses a higher index;
        // libpag's numImages reports the file's editable images and does not change on replace.
        return Math.max(numImages, images.size());
    }

    public void replaceImage(int editableIndex, PAGImage image) {
        if (image == null) {
            images.remove(editableIndex);
        } else {
            images.put(editableIndex, image);
        }
    }

    public void replaceText(int editableIndex, PAGText text) {
        if (text == null) {
            texts.remove(editableIndex);
        } else {
            texts.put(editableIndex, text);
        }
    }

    public PAGText getTextData(int editableIndex) {
        PAGText text = texts.get(editableIndex);
        // Gives the text last passed to replaceText, or a blank PAGText, while libpag's
        // getTextData returns the file's own default text data.
        return text != null ? text : new PAGText();
    }

    /** The image the plain frame shows: the lowest-numbered replaced image, if any. */
    PAGImage firstImage() {
        PAGImage first = null;
        int firstIndex = Integer.MAX_VALUE;
        for (Map.Entry<Integer, PAGImage> entry : images.entrySet()) {
            if (entry.getKey() < firstIndex) {
                firstIndex = entry.getKey();
                first = entry.getValue();
            }
        }
        return first;
    }

    private void readTags(byte[] data, int pos, int end, boolean topLevel) {
        while (pos + 2 <= end) {
            int codeAndLength = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8;
            pos += 2;
            int code = codeAndLength >>> 6;
            long length = codeAndLength & 0x3f;
            if (length == 0x3f) {
                length = (data[pos] & 0xffL) | (data[pos + 1] & 0xffL) << 8 | (data[pos + 2] & 0xffL) << 16
                        | (data[pos + 3] & 0xffL) << 24;
                pos += 4;
            }
            if (code == TAG_END) {
                return;
            }
            int bodyEnd = (int) Math.min(end, pos + length);
            if (topLevel && code >= TAG_IMAGE_BYTES && code <= TAG_IMAGE_BYTES_3) {
                numImages++;
            } else if (code == TAG_VECTOR_COMPOSITION || code == TAG_BITMAP_COMPOSITION || code == TAG_VIDEO_COMPOSITION) {
                int[] cursor = {pos};
                readVarint(data, cursor); // composition id
                readTags(data, cursor[0], bodyEnd, false);
            } else if (code == TAG_COMPOSITION_ATTRIBUTES) {
                readAttributes(data, pos);
            }
            pos = bodyEnd;
        }
    }

    /** CompositionAttributes: width, height (encoded int32), duration (encoded uint64 frames), frame rate (float). */
    private void readAttributes(byte[] data, int pos) {
        int[] cursor = {pos};
        int w = decodeSigned(readVarint(data, cursor));
        int h = decodeSigned(readVarint(data, cursor));
        long frames = readVarint(data, cursor);
        int p = cursor[0];
        float frameRate = Float.intBitsToFloat((data[p] & 0xff) | (data[p + 1] & 0xff) << 8
                | (data[p + 2] & 0xff) << 16 | (data[p + 3] & 0xff) << 24);
        if (w > 0 && h > 0 && frames > 0 && frameRate > 0 && frameRate < 1000) {
            // the main composition is the last one in the file
            width = w;
            height = h;
            duration = (long) (frames * 1_000_000L / frameRate);
        }
    }

    private static long readVarint(byte[] data, int[] cursor) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = data[cursor[0]++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
        }
        return value;
    }

    private static int decodeSigned(long value) {
        int magnitude = (int) (value >>> 1);
        return (value & 1) != 0 ? -magnitude : magnitude;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
