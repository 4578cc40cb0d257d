// Stand-in for Play services' ListenerHolder.ListenerKey.
package unnamed;

public final class RegistrationKey {
    public final String type;

    public RegistrationKey(String type) {
        this.type = type;
    }
}
