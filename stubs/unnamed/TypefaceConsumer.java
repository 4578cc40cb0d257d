/* Stand-in for a library consumer of a loaded Typeface. */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceConsumer {
    void accept(Typeface typeface);
}
