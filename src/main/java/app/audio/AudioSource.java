/*
 * Describes where audio comes from: either a Uri or a URL string. Each kind is a small immutable
 * value class whose equality rests on its single field. The player tells the kinds apart with
 * instanceof and reads the location through getLocation(), whose type differs per kind.
 */
package app.audio;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 音频源类型
 */
public abstract class AudioSource {

    public AudioSource() {
    }

    /**
     * 本地文件
     */
    public static final class LocalSource extends AudioSource {
        @NotNull
        public final Uri uri;

        public LocalSource(@NotNull Uri uri) {
            this.uri = uri;
        }

        @NotNull
        public Uri getUri() {
            return uri;
        }

        @NotNull
        public LocalSource copy(@NotNull Uri uri) {
            return new LocalSource(uri);
        }

        /**
         * Returns the same value as getUri(); the Uri is passed to MediaPlayer together with a
         * Context.
         */
        @NotNull
        public Uri getLocation() {
            return uri;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof LocalSource)) return false;

            LocalSource that = (LocalSource) o;

            // Equality and hashCode both use only the Uri, so two sources for the same Uri compare
            // equal.
            return uri.equals(that.uri);
        }

        @Override
        public int hashCode() {
            return uri.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "Local(uri=" + uri + ')';
        }
    }

    /**
     * 网络资源
     */
    public static final class NetworkSource extends AudioSource {
        @NotNull
        public final String url;

        public NetworkSource(@NotNull String url) {
            this.url = url;
        }

        @NotNull
        public String getUrl() {
            return url;
        }

        @NotNull
        public NetworkSource copy(@NotNull String url) {
            return new NetworkSource(url);
        }

        /**
         * Returns the same value as getUrl(); the string goes directly to
         * MediaPlayer.setDataSource(String).
         */
        @NotNull
        public String getLocation() {
            return url;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof NetworkSource)) return false;

            NetworkSource that = (NetworkSource) o;

            // URL strings are compared exactly, so any difference in case or trailing characters
            // makes two sources unequal.
            return url.equals(that.url);
        }

        @Override
        public int hashCode() {
            return url.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "Network(url=" + url + ')';
        }

    }
}
