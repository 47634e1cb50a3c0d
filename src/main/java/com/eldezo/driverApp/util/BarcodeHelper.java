/*
 * Renders text as a Code 128 barcode or a QR code bitmap with ZXing. Each method asks the writer
 * for a BitMatrix at the requested size with zero margin. It then copies the matrix pixel by pixel
 * into an ARGB_8888 bitmap, black for set modules and white otherwise. An encoding error is
 * printed and yields null.
 */
package com.eldezo.driverApp.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;

public class BarcodeHelper {

    public static Bitmap generateCode128 (String content, int width, int height) {
        try {
            Writer writer = new Code128Writer();

            // Zero margin removes ZXing's default quiet zone, so the bars reach the bitmap edges.
            BitMatrix bm = writer.encode(content, BarcodeFormat.CODE_128, width, height, new HashMap<EncodeHintType, Integer>() {{
                put(EncodeHintType.MARGIN, 0);
            }});

            Bitmap bit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            // One setPixel call per pixel: a 600 by 200 bitmap makes 120000 calls, so cost grows
            // with the area.
            for (int x = 0; x < width; x++){
                for (int y = 0; y < height; y++){
                    bit.setPixel(x, y, bm.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }

            return bit;
        } catch (WriterException ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * The content is encoded as UTF-8, so scanners read the text as given.
     */
    public static Bitmap generateQr(String content, int w, int h) {
        try {
            Writer writer = new QRCodeWriter();
            String finaldata = content;
            // The hints map holds Object values because the charset is a String while the margin
            // is an Integer.
            BitMatrix bm = writer.encode(finaldata, BarcodeFormat.QR_CODE, w, h, new HashMap<EncodeHintType, Object>() {{
                put(EncodeHintType.MARGIN, 0);
                put(EncodeHintType.CHARACTER_SET, "UTF-8");
            }});

            Bitmap ImageBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

            for (int i = 0; i < w; i++)
            {
                for (int j = 0; j < h; j++)
                {
                    ImageBitmap.setPixel(i, j, bm.get(i, j) ? Color.BLACK : Color.WHITE);
                }
            }

            return ImageBitmap;
        } catch (WriterException ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
