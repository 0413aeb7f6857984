/*
 * Wraps Glide's static entry points so callers reach the process-wide Glide singleton through one
 * class. It covers getting the singleton, its cache directories, memory trimming, test setup and
 * teardown, and RequestManager lookup for activities, fragments, views and contexts. Every method
 * delegates directly and keeps no state of its own. Methods that go through Glide.get build the
 * singleton on first use.
 */
package app.imageloader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Fully static methods that delegate to {@link Glide}.
 *
 * @see RequestManager
 */
public final class GlideHelper {

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void resetForTests() {
        // Discards the current singleton, so the next getGlide or withX call builds a new one
        // instead of reusing caches from earlier calls.
        Glide.tearDown();
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getDiskCacheDir(@NonNull Context context, @NonNull String cacheName) {
        // Resolves the named subdirectory of the app cache directory rather than Glide's default
        // photo cache name; like getPhotoCacheDir it can return null when no cache directory is
        // available.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Replaces the singleton with one built from builder, so later getGlide and withX calls
        // use that configuration.
        Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown(Glide glide) {
        Glide.init(glide);
    }

    public static void trimMemory(@NonNull Context context, int level) {
        // level is an onTrimMemory level, and Glide shrinks its memory cache and bitmap pool to
        // match it; if no singleton exists yet, Glide.get creates one first.
        Glide.get(context).trimMemory(level);
    }

    public static void clearMemory(@NonNull Context context) {
        // Empties the memory cache and bitmap pool at once, leaving the disk cache alone; Glide
        // requires this call on the main thread.
        Glide.get(context).clearMemory();
    }

    @Deprecated @NonNull
    public static RequestManager withActivity(@NonNull Activity activity) {
        // Each withX cast succeeds only when Glide.with returns a RequestManager. Any other type
        // throws ClassCastException at the caller.
        return (RequestManager) Glide.with(activity);
    }

    @Deprecated @NonNull
    public static RequestManager withFragment(@NonNull Fragment fragment) {
        return (RequestManager) Glide.with(fragment);
    }

    @NonNull
    public static RequestManager withContext(@NonNull Context context) {
        return (RequestManager) Glide.with(context);
    }

    @NonNull
    public static RequestManager withView(@NonNull View view) {
        // The returned manager follows the lifecycle of the fragment or activity holding the view
        // when one is found, otherwise the application's.
        return (RequestManager) Glide.with(view);
    }

    @NonNull
    public static RequestManager withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        return (RequestManager) Glide.with(fragment);
    }

    @NonNull
    public static RequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
        return (RequestManager) Glide.with(activity);
    }

}
