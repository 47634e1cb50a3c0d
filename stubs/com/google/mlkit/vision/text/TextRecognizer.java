// Stand-in for ML Kit's TextRecognizer (play-services-mlkit-text-recognition-common): the one call the app
// makes, process; see TextRecognition for what the stand-in reads.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface TextRecognizer {
    Task<Text> process(InputImage image);
}
