package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class BuilderWrapper extends zbua {

    public BuilderWrapper(zbub prototype) {
        super(prototype);
    }
}
