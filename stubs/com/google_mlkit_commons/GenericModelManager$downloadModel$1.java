// Stand-in for the ML Kit commons plugin's downloadModel failure callback.
package com.google_mlkit_commons;

import unnamed.FailureTarget;

public final class GenericModelManager$downloadModel$1 {
    public static void reportFailure(FailureTarget target, Exception exc) {
        target.error("error", exc.toString(), null);
    }
}
