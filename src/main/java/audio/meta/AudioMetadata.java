/*
 * An immutable holder for one source's tags: every field is public and final and is set once by
 * the constructor, which applies no checks or defaults.
 */
package audio.meta;

import org.jetbrains.annotations.Nullable;

/**
 * 音频元数据
 * The tags AudioMetadataLoader reads from one source. duration is in milliseconds and is 0 when
 * unknown; every other field is null when the source lacks that tag.
 */
public final class AudioMetadata {
    public final long duration;
    public final @Nullable String title;
    public final @Nullable String artist;
    public final @Nullable String album;
    public final @Nullable String genre;
    public final @Nullable String year;
    public final @Nullable String author;
    public final @Nullable String composer;
    /**
     * The numeric tags are boxed so that a missing tag, null, stays distinct from a real 0.
     */
    public final @Nullable Integer bitrate;
    public final @Nullable Integer sampleRate;
    public final @Nullable String mimeType;
    public final @Nullable Integer trackCount;
    public final @Nullable String cdTrackNumber;
    public final @Nullable String albumArtist;
    public final @Nullable String compilation;
    /**
     * The array reference is final but its bytes are not; the constructor keeps the caller's
     * array, so changing that array afterwards changes this object's picture.
     */
    public final @Nullable byte[] embeddedPicture;

    /**
     * Sixteen positional arguments, many of them String; swapping two of the same type still
     * compiles, so callers must follow this exact order.
     */
    public AudioMetadata(long duration, @Nullable String title, @Nullable String artist, @Nullable String album,
                         @Nullable String genre, @Nullable String year, @Nullable String author, @Nullable String composer,
                         @Nullable Integer bitrate, @Nullable Integer sampleRate, @Nullable String mimeType,
                         @Nullable Integer trackCount, @Nullable String cdTrackNumber, @Nullable String albumArtist,
                         @Nullable String compilation, @Nullable byte[] embeddedPicture) {
        this.duration = duration;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.genre = genre;
        this.year = year;
        this.author = author;
        this.composer = composer;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.mimeType = mimeType;
        this.trackCount = trackCount;
        this.cdTrackNumber = cdTrackNumber;
        this.albumArtist = albumArtist;
        this.compilation = compilation;
        this.embeddedPicture = embeddedPicture;
    }
}
