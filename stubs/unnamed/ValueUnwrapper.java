// Stand-in for Flutter's JSON wrapping helper: turns maps, collections and arrays into org.json values.
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ValueUnwrapper {
    private ValueUnwrapper() {}

    public static Object unwrap(Object value) {
        if (value == null) return JSONObject.NULL;
        if (value instanceof JSONObject || value instanceof JSONArray || value == JSONObject.NULL) return value;
        if (value instanceof Map) {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                try {
                    json.put(String.valueOf(entry.getKey()), unwrap(entry.getValue()));
                } catch (org.json.JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            return json;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) array.put(unwrap(item));
            return array;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) array.put(unwrap(Array.get(value, i)));
            return array;
        }
        if (value instanceof Character) return value.toString();
        // Any other value comes back unchanged, while Flutter gives toString for java types and
        // null otherwise.
        return value;
    }
}
