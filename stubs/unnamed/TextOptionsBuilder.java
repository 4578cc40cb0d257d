// Stand-in for the builder of ML Kit's TextRecognitionOptions message (protobuf-lite Builder).
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

public final class TextOptionsBuilder extends zbua {
    public TextOptionsBuilder(zbuf prototype) {
        super(prototype);
    }
}
