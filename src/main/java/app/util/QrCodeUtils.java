package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.WriterException;

import java.util.Hashtable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.QRCodeWriter;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import com.google.zxing.common.BitMatrix;

public class QrCodeUtils {

    /**
     * create  RQ Qr code
     * @param url QR code content
     * @param code_width QR code width
     * @param code_height QR code height
     * @return QR code bitmap, or null on failure
     */
    @Nullable
    public static Bitmap createQrCode(String url, int code_width, int code_height) {
        // Defaults are UTF-8, error correction level H, a two-module margin, and black on white.
        return encodeQrCode(url, code_width, code_height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * create Qr code
     * @param url QR code content
     * @param code_width QR code width
     * @param code_height QR code height
     * @param char_set Generation character set
     * @param error_correction Error correction level
     * @param marge Margin size
     * @param codeColor QR code color
     * @param backColor Background color
     * @return QR code bitmap, or null on failure
     */
    @Nullable
    public static Bitmap encodeQrCode(String url, int code_width, int code_height, @Nullable String char_set,
                                      @Nullable String error_correction, @Nullable String marge, @ColorInt int codeColor,
                                      @ColorInt int backColor) {
        if (TextUtils.isEmpty(url)){
            return null;
        }
        // A zero or negative size cannot produce a bitmap, so it is rejected here.
        if (code_width <= 0 || code_height <= 0){
            return null;
        }
        try {
            // Do Convert
            Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            if (!TextUtils.isEmpty(char_set)){
                hints.put(EncodeHintType.CHARACTER_SET, char_set);
            }
            if (!TextUtils.isEmpty(error_correction)){
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if (!TextUtils.isEmpty(marge)){
                hints.put(EncodeHintType.MARGIN, marge);
            }
            // The matrix is sized to the requested width and height, so the loops below index it
            // in pixel units.
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, code_width, code_height, hints);
            // Sized width*height, so a 500x500 code needs 250,000 ints, about 1 MB, before the
            // bitmap is even created.
            int[] pixels = new int[code_width * code_height];
            for (int y = 0; y < code_height; y++) {
                for (int x = 0; x < code_width; x++) {
                    // A set bit is a dark module and gets codeColor.
                    if (bitMatrix.get(x, y)){
                        pixels[y * code_width + x] = codeColor;
                    } else {
                        pixels[y * code_width + x] = backColor;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(code_width, code_height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, code_width, 0, 0, code_width, code_height);
            return bitmap;
        } catch (WriterException e){
            e.printStackTrace();
        }
        return null;
    }
}
