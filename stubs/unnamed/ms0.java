/* Stand-in for obfuscated Kotlin string helpers, handing on to kotlin-stdlib. */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class ms0 {
    /** trim() */
    public static CharSequence F0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd(vararg chars) */
    public static String G0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** take(n) */
    public static String E0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trimEnd() */
    public static String D0(String text) {
        return StringsKt.trimEnd((CharSequence) text).toString();
    }

    /** lines() */
    public static List<String> x0(CharSequence text) {
        return StringsKt.lines(text);
    }
}
