// Stand-in for protobuf-lite's GeneratedMessageLite under ML Kit's shaded name: zbD registers a
// message's default instance, zbA builds its message info, zby makes an empty repeated field and
// zbb answers the method ids (1 initialized, 3 message info, 4 new instance, 5 builder, 6 default).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class zbuf extends zbub {
    public static final Map<Class<?>, zbuf> DEFAULTS = new ConcurrentHashMap<>();

    public static final class MessageInfo {
        public final zbuf defaultInstance;
        public final String info;
        public final List<Object> objects;

        MessageInfo(zbuf defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = Arrays.asList(objects);
        }
    }

    public static void zbD(Class<?> type, zbuf defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public static Object zbA(zbuf defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    public static zbun zby() {
        return new zbun();
    }

    public abstract Object zbb(int method, Object arg0, Object arg1);
}
