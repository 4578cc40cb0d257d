/*
 * Stand-in for Flutter's binary messenger. There is no Dart side here: the Android handlers are
 * kept by channel name so a caller can play Dart with deliver(), and calls the Android side makes
 * go to a Dart handler set with setDartHandler(), or are kept in sent until answered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MessengerHandle {
    public final Map<String, MethodCallHandler> handlers = new HashMap<>();
    public final Map<String, MethodCallHandler> dartHandlers = new HashMap<>();
    public final List<Sent> sent = new ArrayList<>();

    public static final class Sent {
        public final String channel;
        public final MethodCall call;
        public final Result callback;

        Sent(String channel, MethodCall call, Result callback) {
            this.channel = channel;
            this.call = call;
            this.callback = callback;
        }
    }

    public void setHandler(String channel, MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    public void setDartHandler(String channel, MethodCallHandler handler) {
        dartHandlers.put(channel, handler);
    }

    /** Plays the Dart side: calls the handler registered on the channel and returns its reply. */
    public ErrorListener deliver(String channel, MethodCall call) {
        ErrorListener reply = new ErrorListener();
        MethodCallHandler handler = handlers.get(channel);
        if (handler == null) reply.notImplemented();
        else handler.onMethodCall(call, reply);
        return reply;
    }

    public void send(String channel, MethodCall call, Result callback) {
        MethodCallHandler dart = dartHandlers.get(channel);
        if (dart != null) dart.onMethodCall(call, callback);
        else sent.add(new Sent(channel, call, callback));
    }
}
