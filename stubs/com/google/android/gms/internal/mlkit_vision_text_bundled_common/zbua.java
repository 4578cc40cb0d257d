// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under ML Kit's shaded name: it holds
// the default message and a fresh mutable instance made by the message itself.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class zbua {
    public final zbub defaultInstance;
    public final Object instance;

    public zbua(zbub prototype) {
        defaultInstance = prototype;
        instance = prototype instanceof zbuf ? ((zbuf) prototype).zbb(4, null, null) : null;
    }
}
