// Stand-in for ML Kit's Latin-script options (play-services-mlkit-text-recognition): DEFAULT_OPTIONS, which
// the card scanner passes to TextRecognition.getClient.
package com.google.mlkit.vision.text.latin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public class TextRecognizerOptions implements TextRecognizerOptionsInterface {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
