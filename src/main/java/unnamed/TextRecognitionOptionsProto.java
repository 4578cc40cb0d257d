package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRecognitionOptionsProto extends zbuf implements zbvn {

    private static final TextRecognitionOptionsProto DEFAULT_INSTANCE = new TextRecognitionOptionsProto();
    // Campos del mensaje; el runtime de protobuf los resuelve por nombre.
    private int zbd;
    private int zbf;
    private String zbe = "";

    static {
        zbuf.zbD(TextRecognitionOptionsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object zbb(int i, Object o, Object o1) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TextRecognitionOptionsProto();
            case 4:
                return new TextOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
