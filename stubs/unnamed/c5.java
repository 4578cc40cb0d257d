// Stand-in for Play services' ClientSettings: the account and scopes a client is made for.
package unnamed;

import java.util.Set;

public final class c5 {
    public final String accountName;
    public final Set<String> scopes;

    public c5(String accountName, Set<String> scopes) {
        this.accountName = accountName;
        this.scopes = scopes;
    }
}
