// Stand-in for the record plugin's container writers: samples go to a file or to memory.
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

public class BaseTrack implements MuxerTrack {
    public String path;
    public int index = -1;
    public RandomAccessFile file;
    public final ByteArrayOutputStream memory = new ByteArrayOutputStream();

    @Override
    public int addTrack(MediaFormat format) {
        index = 0;
        return index;
    }

    @Override
    public void start() {}

    @Override
    public void writeSample(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo info) throws Exception {
        byte[] bytes = new byte[info.size];
        buffer.position(info.offset);
        buffer.get(bytes);
        if (file != null) file.write(bytes);
        else memory.write(bytes);
    }

    @Override
    public void release() throws IOException {
        if (file != null) file.close();
    }
}
