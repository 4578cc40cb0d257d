// Stand-in for the secure-storage plugin's cipher factories: kind 0 RSA/OAEP, kind 1 AES/GCM.
package unnamed;

public final class CipherFactory {
    public final int kind;

    public CipherFactory(int kind) {
        this.kind = kind;
    }
}
