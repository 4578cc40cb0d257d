// Stand-in for Play services' connection manager entry: the listener registrations by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ClientConnection {
    public final Map<RegistrationKey, ListenerRegistration> registrations = new HashMap<>();
}
