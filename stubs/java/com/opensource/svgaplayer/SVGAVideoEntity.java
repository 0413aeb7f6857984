// Stand-in for com.opensource.svgaplayer.SVGAVideoEntity (SVGAPlayer-Android), which no registry
// serves. It reads a movie's size, frame rate and frame count and its images, from SVGA 2.x
// (zlib-compressed protobuf) or SVGA 1.x (zip with movie.spec) data; sprites are not rendered,
// the first image stands for the whole movie as one plain frame.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAVideoEntity {

    private float width;
    private float height;
    private int fps = 20;
    private int frames;
    private final Map<String, Bitmap> images = new LinkedHashMap<>();

    SVGAVideoEntity(byte[] data) throws IOException {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            readZip(data);
        } else {
            readProto(inflate(data));
        }
        if (frames <= 0) {
            throw new IOException("SVGA data has no frames");
        }
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /** The still shown for the movie: its first image, or null when it has none. */
    Bitmap getPosterBitmap() {
        return images.isEmpty() ? null : images.values().iterator().next();
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2);
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    // --- SVGA 1.x: zip archive with movie.spec (JSON) and <key>.png images ---

    private void readZip(byte[] data) throws IOException {
        Map<String, byte[]> files = new LinkedHashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    files.put(entry.getName(), readAll(zip));
                }
            }
        }
        byte[] spec = files.get("movie.spec");
        if (spec == null) {
            byte[] binary = files.get("movie.binary");
            if (binary != null) {
                readProto(binary);
                return;
            }
            throw new IOException("SVGA archive has no movie.spec");
        }
        try {
            JSONObject json = new JSONObject(new String(spec, StandardCharsets.UTF_8));
            JSONObject movie = json.optJSONObject("movie");
            if (movie != null) {
                JSONObject viewBox = movie.optJSONObject("viewBox");
                if (viewBox != null) {
                    width = (float) viewBox.optDouble("width", 0);
                    height = (float) viewBox.optDouble("height", 0);
                }
                fps = movie.optInt("fps", 20);
                frames = movie.optInt("frames", 0);
            }
            JSONObject imageNames = json.optJSONObject("images");
            if (imageNames != null) {
                Iterator<String> keys = imageNames.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    byte[] png = files.get(imageNames.optString(key) + ".png");
                    if (png == null) {
                        png = files.get(key + ".png");
                    }
                    putImage(key, png);
                }
            }
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    // --- SVGA 2.x: protobuf MovieEntity {1 version, 2 params, 3 images map, 4 sprites, 5 audios} ---

    private void readProto(byte[] data) throws IOException {
        ProtoReader reader = new ProtoReader(data, 0, data.length);
        while (reader.hasMore()) {
            int tag = reader.varint32();
            int field = tag >>> 3;
            int wire = tag & 7;
            if (field == 2 && wire == 2) {
                readParams(reader.sub());
            } else if (field == 3 && wire == 2) {
                ProtoReader entry = reader.sub();
                String key = null;
                byte[] value = null;
                while (entry.hasMore()) {
                    int t = entry.varint32();
                    if ((t >>> 3) == 1 && (t & 7) == 2) {
                        key = new String(entry.bytes(), StandardCharsets.UTF_8);
                    } else if ((t >>> 3) == 2 && (t & 7) == 2) {
                        value = entry.bytes();
                    } else {
                        entry.skip(t & 7);
                    }
                }
                if (key != null) {
                    putImage(key, value);
                }
            } else {
                reader.skip(wire);
            }
        }
    }

    private void readParams(ProtoReader params) throws IOException {
        while (params.hasMore()) {
            int tag = params.varint32();
            int field = tag >>> 3;
            int wire = tag & 7;
            if (field == 1 && wire == 5) {
                width = Float.intBitsToFloat(params.fixed32());
            } else if (field == 2 && wire == 5) {
                height = Float.intBitsToFloat(params.fixed32());
            } else if (field == 3 && wire == 0) {
                fps = params.varint32();
            } else if (field == 4 && wire == 0) {
                frames = params.varint32();
            } else {
                params.skip(wire);
            }
        }
    }

    private void putImage(String key, byte[] png) {
        if (png == null || png.length == 0) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        if (bitmap != null) {
            images.put(key, bitmap);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static final class ProtoReader {
        private final byte[] data;
        private int pos;
        private final int end;

        ProtoReader(byte[] data, int start, int end) {
            this.data = data;
            this.pos = start;
            this.end = end;
        }

        boolean hasMore() {
            return pos < end;
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IOException("truncated SVGA data");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("malformed SVGA data");
        }

        int varint32() throws IOException {
            return (int) varint();
        }

        int fixed32() throws IOException {
            if (pos + 4 > end) {
                throw new IOException("truncated SVGA data");
            }
            int v = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8 | (data[pos + 2] & 0xff) << 16 | (data[pos + 3] & 0xff) << 24;
            pos += 4;
            return v;
        }

        int length() throws IOException {
            int length = varint32();
            if (length < 0 || pos + length > end) {
                throw new IOException("truncated SVGA data");
            }
            return length;
        }

        ProtoReader sub() throws IOException {
            int length = length();
            ProtoReader sub = new ProtoReader(data, pos, pos + length);
            pos += length;
            return sub;
        }

        byte[] bytes() throws IOException {
            int length = length();
            byte[] out = new byte[length];
            System.arraycopy(data, pos, out, 0, length);
            pos += length;
            return out;
        }

        void skip(int wire) throws IOException {
            switch (wire) {
                case 0: varint(); break;
                case 1: pos += 8; break;
                case 2: {
                    int length = length();
                    pos += length;
                    break;
                }
                case 5: pos += 4; break;
                default: throw new IOException("malformed SVGA data");
            }
        }
    }
}
