// Stand-in for com.opensource.svgaplayer.SVGAParser (SVGAPlayer-Android), which no registry
// serves: loads SVGA data from assets, a stream or a URL (downloads are cached in the cache dir)
// on a worker thread and hands the parsed SVGAVideoEntity to the callback on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        EXECUTOR.execute(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                deliver(new SVGAVideoEntity(SVGAVideoEntity.readAll(in)), callback);
            } catch (Exception e) {
                fail(callback);
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        EXECUTOR.execute(() -> {
            try {
                File cached = cacheFile(url.toString());
                byte[] data;
                if (cached != null && cached.isFile() && cached.length() > 0) {
                    try (InputStream in = new FileInputStream(cached)) {
                        data = SVGAVideoEntity.readAll(in);
                    }
                } else {
                    URLConnection connection = url.openConnection();
                    connection.setConnectTimeout(20_000);
                    connection.setReadTimeout(20_000);
                    try (InputStream in = connection.getInputStream()) {
                        data = SVGAVideoEntity.readAll(in);
                    } finally {
                        if (connection instanceof HttpURLConnection) {
                            ((HttpURLConnection) connection).disconnect();
                        }
                    }
                    if (cached != null) {
                        try (FileOutputStream out = new FileOutputStream(cached)) {
                            out.write(data);
                        }
                    }
                }
                deliver(new SVGAVideoEntity(data), callback);
            } catch (Exception e) {
                fail(callback);
            }
        });
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        decodeFromInputStream(inputStream, cacheKey, callback, closeInputStream, null, null);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        EXECUTOR.execute(() -> {
            try {
                byte[] data = SVGAVideoEntity.readAll(inputStream);
                deliver(new SVGAVideoEntity(data), callback);
            } catch (Exception e) {
                fail(callback);
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    private File cacheFile(String key) {
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "svga");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            StringBuilder name = new StringBuilder();
            for (byte b : md5.digest(key.getBytes("UTF-8"))) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name + ".svga");
        } catch (Exception e) {
            return null;
        }
    }

    private static void deliver(SVGAVideoEntity entity, ParseCompletion callback) {
        MAIN.post(() -> {
            if (callback != null) {
                callback.onComplete(entity);
            }
        });
    }

    private static void fail(ParseCompletion callback) {
        MAIN.post(() -> {
            if (callback != null) {
                callback.onError();
            }
        });
    }
}
