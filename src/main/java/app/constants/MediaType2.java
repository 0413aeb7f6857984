/*
 * String constants naming two media kinds: video and gif.
 */
package app.constants;

public class MediaType2 {

    public static final String videoType = "video";
    public static final String gifType = "gif";

}
