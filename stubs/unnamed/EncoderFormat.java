// Stand-in for the record plugin's encoder format base.
package unnamed;

import android.media.MediaFormat;

import java.io.IOException;

public abstract class EncoderFormat {
    public boolean isSupported(AudioConfig config) {
        return config.sampleRate > 0 && config.channelCount > 0;
    }

    public abstract MuxerTrack createEncoder(MediaFormat format, String pathOrNull) throws IOException;

    public abstract MediaFormat buildMediaFormat(AudioConfig config);

    public abstract String getMimeType();
}
