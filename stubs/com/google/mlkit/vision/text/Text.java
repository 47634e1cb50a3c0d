// Stand-in for ML Kit's recognized Text (play-services-mlkit-text-recognition-common): the text read from a
// frame, as getText gives it (no blocks, lines or boxes).
package com.google.mlkit.vision.text;

public class Text {
    private final String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
