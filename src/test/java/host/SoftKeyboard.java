package host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Rect;
import android.view.Display;
import android.view.inputmethod.InputMethodManager;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host device's soft keyboard as the app's windows see it: while the input method is shown
 * (the app asked for it), it covers the lower 2/5 of the screen, so a window's visible frame
 * (which Robolectric takes from the display's rect size) shrinks by that much, as on a device.
 */
@Implements(Display.class)
public class SoftKeyboard extends ShadowDisplay {

    @RealObject
    private Display display;

    @Implementation
    protected void getRectSize(Rect outRect) {
        reflector(DisplayReflector.class, display).getRectSize(outRect);
        ShadowInputMethodManager input = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class));
        if (input.isSoftInputVisible()) {
            outRect.bottom -= outRect.height() * 2 / 5;
        }
    }

    @ForType(Display.class)
    interface DisplayReflector {
        @Direct
        void getRectSize(Rect outRect);
    }
}
