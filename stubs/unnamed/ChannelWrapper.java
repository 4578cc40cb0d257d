/* Stand-in for Flutter's MethodChannel: a named channel on a messenger. */
package unnamed;

public final class ChannelWrapper {
    public final MessengerHandle messenger;
    public final String name;

    public ChannelWrapper(MessengerHandle messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(MethodCallHandler handler) {
        messenger.setHandler(name, handler);
    }

    public void invoke(String method, Object arguments, Result callback) {
        // Passes the call unencoded, where MethodChannel encodes it with its codec.
        messenger.send(name, new MethodCall(method, arguments), callback);
    }
}
