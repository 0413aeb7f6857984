/*
 * Opens a ZipFile that decodes entry names with the given charset, passing any IOException on to
 * the caller.
 */
package app.util;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public final class ZipFileFactory {

    public static ZipFile openZipFile(String zipPath, Charset charset) throws IOException {
        return new ZipFile(zipPath, charset);
    }
}
