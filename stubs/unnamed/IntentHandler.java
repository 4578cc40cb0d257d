/* Stand-in for a library handler of one intent. */
package unnamed;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
