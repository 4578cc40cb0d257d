package unnamed;

import kotlin.NotImplementedError;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.system.ErrnoException;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface MuxerTrack {
    default boolean isPassthrough() {
        return false;
    }

    int addTrack(MediaFormat format);

    void start();

    void writeSample(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info) throws Exception;

    void release() throws ErrnoException, IOException;

    default void writeCodecConfig(byte[] codecConfig) throws ErrnoException, IOException {}

    default byte[] readSample(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        info.getClass();
        throw new NotImplementedError("An operation is not implemented.");
    }

    default boolean acceptsFormat(MediaFormat format) {
        format.getClass();
        return true;
    }
}
