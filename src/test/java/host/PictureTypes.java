package host;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowNativeBitmapFactory;

/**
 * The host device's BitmapFactory.decodeFile as on a device: it tells the picture's type
 * (outMimeType, e.g. "image/png"), where Robolectric's legacy graphics tell it only from a stream.
 * The picker's check of a picked or cropped picture reads it. Native graphics are left as they are.
 */
@Implements(value = BitmapFactory.class, shadowPicker = PictureTypes.Picker.class)
public class PictureTypes extends ShadowBitmapFactory {

    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(PictureTypes.class, ShadowNativeBitmapFactory.class);
        }
    }

    @Implementation
    protected static Bitmap decodeFile(String pathName, BitmapFactory.Options options) {
        Bitmap bitmap = ShadowBitmapFactory.decodeFile(pathName, options);
        if (options != null && pathName != null && new File(pathName).isFile()) {
            try (ImageInputStream in = ImageIO.createImageInputStream(new File(pathName))) {
                Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
                options.outMimeType = readers.hasNext() ? readers.next().getOriginatingProvider().getMIMETypes()[0] : null;
            } catch (IOException e) {
                options.outMimeType = null;
            }
        }
        return bitmap;
    }
}
