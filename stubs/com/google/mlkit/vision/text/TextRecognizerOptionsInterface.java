// Stand-in for ML Kit's TextRecognizerOptionsInterface (play-services-mlkit-text-recognition-common): the type
// TextRecognition.getClient takes; the stand-in reads every script alike.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}
