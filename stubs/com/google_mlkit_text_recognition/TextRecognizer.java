// Stand-in for the ML Kit text recognition plugin's failure callback.
package com.google_mlkit_text_recognition;

import unnamed.FailureTarget;

public final class TextRecognizer {
    public static void reportFailure(FailureTarget target, Exception exc) {
        target.error("TextRecognizerError", exc.toString(), null);
    }
}
