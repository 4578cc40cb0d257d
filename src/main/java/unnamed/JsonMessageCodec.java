package unnamed;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonMessageCodec implements PayloadCodec {

    public static final JsonMessageCodec INSTANCE = new JsonMessageCodec();

    @Nullable
    @Override
    public final ByteBuffer encodeMessage(@Nullable Object message) {
        if (message == null) return null;

        Object unwrapped = ValueUnwrapper.unwrap(message);
        if (unwrapped instanceof String) {
            // Las cadenas viajan como literal JSON entre comillas.
            return TextCodec.encode(JSONObject.quote((String) unwrapped));
        }

        return TextCodec.encode(unwrapped.toString());
    }

    @Nullable
    @Override
    public final Object decodeMessage(@Nullable ByteBuffer message) {
        if (message == null) return null;

        try {
            String json = TextCodec.decode(message);

            JSONTokener tokener = new JSONTokener(json);
            Object value = tokener.nextValue();

            if (tokener.more()) {
                throw new IllegalArgumentException("Invalid JSON");
            }

            return value;
        } catch (JSONException exc) {
            throw new IllegalArgumentException("Invalid JSON", exc);
        }
    }
}
