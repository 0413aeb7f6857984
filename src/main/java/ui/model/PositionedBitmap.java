/*
 * Holds a bitmap together with integer x and y coordinates, all public and mutable.
 */
package ui.model;

import android.graphics.Bitmap;

public class PositionedBitmap {
    public int x;
    public int y;
    public Bitmap bitmap;

    public PositionedBitmap(int x, int y, Bitmap bitmap) {
        this.x = x;
        this.y = y;
        this.bitmap = bitmap;
    }
}
