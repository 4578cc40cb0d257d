// Stand-in for the record plugin's encoder format base; FEATURES is the Play services feature list.
package unnamed;

import android.media.MediaFormat;

import java.io.IOException;

public abstract class CloudMessagingFeatures {
    public static final Feature[] FEATURES = {new Feature("cloud_messaging", 1L)};

    public boolean isSupported(AudioConfig config) {
        return config.sampleRate > 0 && config.channelCount > 0;
    }

    public abstract MuxerTrack createEncoder(MediaFormat format, String pathOrNull) throws IOException;

    public abstract MediaFormat buildMediaFormat(AudioConfig config);

    public abstract String getMimeType();
}
