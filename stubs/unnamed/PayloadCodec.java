// Stand-in for Flutter's MessageCodec interface.
package unnamed;

import java.nio.ByteBuffer;

public interface PayloadCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
