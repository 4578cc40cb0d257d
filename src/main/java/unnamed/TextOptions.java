package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextOptions extends zbuf implements zbvn {
    private static final TextOptions DEFAULT_INSTANCE = new TextOptions();
    private int zbd;
    private int zbe = 1;
    private int zbf = 5;

    static {
        zbuf.zbD(TextOptions.class, DEFAULT_INSTANCE);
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
                return new TextOptions();
            }
            Object[] objs = {"", "", ModelTypeConstants.DEFAULT_TYPE, ""};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objs);
        }
        return (byte) 1;
    }
}
