package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** The intent's extras as a map for Dart, or null when it carries none. */
public final class IntentParams {
    public static Map parse(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null || extras.isEmpty()) return null;
        Map<String, Object> params = new HashMap<>();
        for (String key : extras.keySet()) params.put(key, extras.get(key));
        return params;
    }
}
