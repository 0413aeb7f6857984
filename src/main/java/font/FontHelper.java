/*
 * Maps FontType values to Android Typefaces: DinBold and YouSheHei load TTF files from assets,
 * GameFont uses the default bold face and No the default face. getTypeface and setTextFont cache
 * each typeface in a shared static map after it is first created. applyFont instead creates a new
 * asset typeface on every call, reading from App.instance's assets rather than the view's context.
 */
package font;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.brarito.guigui.base.application.App;

import java.util.HashMap;
import java.util.Map;

public class FontHelper {
    public static final Map<FontType, Typeface> typefaces = new HashMap<>();

    /**
     * On a cache miss it builds the typeface for the type and stores it, so each asset file is
     * read once per type through this path.
     */
    public static Typeface getTypeface(Context context, FontType type) {
        if (!typefaces.containsKey(type)) {
            Typeface typeface;
            switch (type) {
                case DinBold:
                    typeface = Typeface.createFromAsset(context.getAssets(), "font/dinBold.ttf");
                    break;
                case GameFont:
                    typeface = Typeface.DEFAULT_BOLD;
                    break;
                case YouSheHei:
                    typeface = Typeface.createFromAsset(context.getAssets(), "font/ysbth.ttf");
                    break;
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            typefaces.put(type, typeface);
        }
        return typefaces.get(type);
    }

    public static void applyFont(TextView view, FontType type) {
        // Starts from the view's current typeface, so a type not matched below would leave it
        // unchanged; all four current constants are matched.
        Typeface typeface = view.getTypeface();
        switch (type) {
            case DinBold:
                typeface = Typeface.createFromAsset(App.instance.getAssets(), "font/dinBold.ttf");
                break;
            case GameFont:
                typeface = Typeface.DEFAULT_BOLD;
                break;
            case YouSheHei:
                typeface = Typeface.createFromAsset(App.instance.getAssets(), "font/ysbth.ttf");
                break;
            case No:
                typeface = Typeface.DEFAULT;
                break;
        }
        view.setTypeface(typeface);
    }

    public static void setTextFont(TextView view, FontType type) {
        Typeface typeface = getTypeface(view.getContext(), type);
        view.setTypeface(typeface);
    }
}
