/*
 * Builds a barcode bit matrix with zxing for the stored text and format, then copies it pixel by
 * pixel into an ARGB bitmap. The constructor only keeps the text, format and size; all encoding
 * work happens in encodeAsBitmap.
 */
package com.norvetia.pushtocarlocationreceiver;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a text as a square barcode bitmap (black on white) of the given size, with zxing.
 * Only plain text content is encoded; the bundle of structured contacts is not used.
 */
public class QrCodeEncoder {
    private final String contents;
    private final BarcodeFormat format;
    private final int dimension;

    public QrCodeEncoder(String data, Bundle bundle, String type, String format, int dimension) {
        this.contents = data;
        // Enum.valueOf needs the exact constant name, such as "QR_CODE", and throws
        // IllegalArgumentException for any other string.
        this.format = BarcodeFormat.valueOf(format);
        this.dimension = dimension;
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        // Null content gives a null bitmap instead of an exception, so callers must check the
        // result.
        if (contents == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        // The UTF-8 hint lets non-ASCII text be encoded rather than only the writer's default
        // character set.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, dimension, dimension, hints);
        // Width and height are read back from the matrix instead of assuming the requested
        // dimension.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row at y * width + x; set modules become opaque black
                // and all others opaque white.
                pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
