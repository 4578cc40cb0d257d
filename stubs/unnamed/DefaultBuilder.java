// Stand-in for the builder of ML Kit's text options messages (protobuf-lite Builder).
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

public final class DefaultBuilder extends zbua {
    public DefaultBuilder(zbuf prototype) {
        super(prototype);
    }
}
