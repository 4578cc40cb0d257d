package unnamed;

import androidx.annotation.NonNull;

import com.google_mlkit_commons.GenericModelManager$deleteModel$1;
import com.google_mlkit_commons.GenericModelManager$downloadModel$1;
import com.google_mlkit_text_recognition.TextRecognizer;

public final class ErrorCallbackAdapter implements FailureListener {
    public final int kind;
    public final FailureTarget callbackTarget;

    public ErrorCallbackAdapter(FailureTarget callbackTarget, int kind) {
        this.kind = kind;
        this.callbackTarget = callbackTarget;
    }

    @Override
    public final void onFailure(@NonNull Exception exc) {
        switch (kind) {
            case 0:
                GenericModelManager$deleteModel$1.reportFailure(callbackTarget, exc);
                return;
            case 1:
                GenericModelManager$downloadModel$1.reportFailure(callbackTarget, exc);
                return;
            default:
                TextRecognizer.reportFailure(callbackTarget, exc);
                return;
        }
    }
}
