/* Stand-in for a library holder of the manager that receives dispatched batches. */
package unnamed;

import java.util.ArrayList;

public final class ReceiverHolder {
    public final Manager manager;

    public interface Manager {
        void dispatch(ArrayList items);
    }

    public ReceiverHolder(Manager manager) {
        this.manager = manager;
    }
}
