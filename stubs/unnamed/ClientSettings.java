// Stand-in for Play services' ClientSettings: the account and scopes a client is made for.
package unnamed;

import java.util.Set;

public final class ClientSettings {
    public final String accountName;
    public final Set<String> scopes;

    public ClientSettings(String accountName, Set<String> scopes) {
        this.accountName = accountName;
        this.scopes = scopes;
    }
}
