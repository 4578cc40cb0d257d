package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextModelOptions extends zbuf implements zbvn {
    private static final TextModelOptions DEFAULT_INSTANCE = new TextModelOptions();
    private zbun zbd = zbuf.zby();

    static {
        zbuf.zbD(TextModelOptions.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int i, Object o, Object o1) {
        int op = i - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultBuilder(DEFAULT_INSTANCE);
                }
                return new TextModelOptions();
            }
            Object[] objects = {"", TextModelOptionsInfo.class};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
