// Stand-in for protobuf-lite's ProtobufList under ML Kit's shaded name: a growable list.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.ArrayList;

public class zbun extends ArrayList<Object> {}
