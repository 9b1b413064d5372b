/*
 * Turns a string into a bitmap of the requested barcode format and size, using ZXing's
 * MultiFormatWriter.
 */
package app.ellevex.handlers.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/** Encodes text as a square black-on-white barcode bitmap; only TEXT_TYPE data is used. */
public class QrEncoder {
    public final String data;
    public final String format;
    public final int dimension;

    public QrEncoder(String data, Bundle bundle, String type, String format, int dimension) {
        this.data = data;
        this.format = format;
        this.dimension = dimension;
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        // format must be the exact name of a BarcodeFormat constant, such as "QR_CODE"; valueOf
        // throws IllegalArgumentException for any other text. The same dimension is used for width
        // and height.
        BitMatrix matrix = new MultiFormatWriter().encode(data, BarcodeFormat.valueOf(format), dimension, dimension);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: in a matrix 200 wide, the module at x=5, y=2 lands at 2*200+5 =
                // 405.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because pixels holds the rows back to back.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
