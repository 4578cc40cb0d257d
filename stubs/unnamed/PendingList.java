/* Stand-in for a library list of providers: queued until the ready list exists. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PendingList {
    public List<Object> ready;
    public final List<Provider> pending = new ArrayList<>();
}
