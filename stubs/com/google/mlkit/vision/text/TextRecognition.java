// Stand-in for ML Kit's text recognition entry point (play-services-mlkit-text-recognition-common), whose OCR
// engine is a Google Play services module that no machine here has. The recognizer it gives reads a frame's
// luminance plane as the characters printed on it, one byte a character up to the first 0 byte (lines ended
// by '\n'): there is no OCR model, so the frame carries its text in that form, as the tests' stand-in camera
// (CardCamera) gives it. A frame without such bytes reads as no text.
package com.google.mlkit.vision.text;

import android.media.Image;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        // The task is already complete and the options are ignored, unlike ML Kit, which
        // recognizes asynchronously and picks its model by the options.
        return image -> Tasks.forResult(new Text(read(image)));
    }

    /** The printed characters of the frame's first (luminance) plane; "" for a frame that is no media image. */
    private static String read(InputImage image) {
        Image frame = image.getMediaImage();
        if (frame == null || frame.getPlanes().length == 0) return "";
        ByteBuffer luma = frame.getPlanes()[0].getBuffer().duplicate();
        StringBuilder text = new StringBuilder();
        while (luma.hasRemaining()) {
            byte b = luma.get();
            if (b == 0) break;
            text.append(new String(new byte[] {b}, StandardCharsets.US_ASCII));
        }
        return text.toString();
    }
}
