/*
 * Pairs a bitmap with a rotation in degrees and derives the rotated size and a matrix that draws
 * the bitmap centred in a box of that size. Width and height swap when the rotation is an odd
 * multiple of 90. A null bitmap reports zero size and an identity matrix.
 */
package bitmap;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.image.ImageUtilNative;

public class RotatedBitmap {
    public Bitmap bitmap;
    public int rotation;

    public RotatedBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        // Only the constructor reduces modulo 360, so 450 becomes 90; Java's % keeps the sign, so
        // -90 stays -90.
        this.rotation = rotation % 360;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getRotatedHeight() {
        if (bitmap == null) {
            return 0;
        }
        return isSideways() ? bitmap.getWidth() : bitmap.getHeight();
    }

    public Matrix getRotationMatrix() {
        Matrix matrix = new Matrix();
        if (bitmap != null && rotation != 0) {
            // Centre to origin, rotate, then move to the rotated box centre; e.g. 100x50 at 90
            // gives -50,-25 then 25,50.
            matrix.preTranslate(-(bitmap.getWidth() / 2), -(bitmap.getHeight() / 2));
            matrix.postRotate(rotation);
            matrix.postTranslate(getRotatedWidth() / 2, getRotatedHeight() / 2);
        }
        return matrix;
    }

    public int getRotation() {
        return rotation;
    }

    public int getRotatedWidth() {
        if (bitmap == null) {
            return 0;
        }
        return isSideways() ? bitmap.getHeight() : bitmap.getWidth();
    }

    public boolean isSideways() {
        return (rotation / 90) % 2 != 0;
    }

    public void recycle() {
        if (bitmap != null) {
            ImageUtilNative.release(bitmap);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
