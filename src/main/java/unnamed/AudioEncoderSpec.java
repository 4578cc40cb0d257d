package unnamed;

import android.media.MediaFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Formato y encoder de audio según el tipo: 0 es AAC, 1 y el resto PCM de 16 bits.
 */
public final class AudioEncoderSpec extends EncoderFormat {
    public final int kind;

    public AudioEncoderSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(@NonNull AudioConfig config) {
        switch (kind) {
            case 0:
                config.getClass();
                return config.profile == AacProfile.AacLc;
            case 1:
                config.getClass();
                return true;
            default:
                return super.isSupported(config);
        }
    }

    @Override
    public final MuxerTrack createEncoder(@NonNull MediaFormat format, @Nullable String pathOrNull) throws IOException {
        switch (kind) {
            case 0:
                if (pathOrNull != null) {
                    return new FileTrack(0, pathOrNull, true);
                }
                int profile = format.getInteger("aac-profile");
                if (profile == 2) {
                    return new AacTrack(
                        format.getInteger("sample-rate"),
                        format.getInteger("channel-count"),
                        profile
                    );
                }
                Checks.fail("Stream is not supported.");
                return null;
            case 1:
                FileMuxerTrack track = new FileMuxerTrack();
                track.path = pathOrNull;
                track.index = -1;
                if (pathOrNull != null) {
                    RandomAccessFile file = new RandomAccessFile(pathOrNull, "rw");
                    file.setLength(0L);
                    track.file = file;
                }
                return track;
            default:
                if (pathOrNull != null) {
                    return new RawFileTrack(pathOrNull, format.getInteger("x-frame-size-in-bytes"));
                }
                Checks.fail("Path not provided. Stream is not supported.");
                return null;
        }
    }

    @NonNull
    @Override
    public final MediaFormat buildMediaFormat(@NonNull AudioConfig config) {
        switch (kind) {
            case 0:
                MediaFormat aac = new MediaFormat();
                aac.setString("mime", "audio/mp4a-latm");
                aac.setInteger("sample-rate", config.sampleRate);
                aac.setInteger("channel-count", config.channelCount);
                aac.setInteger("bitrate", config.bitRate);
                AacProfile profile = config.profile;
                if (profile == AacProfile.AacLc) {
                    aac.setInteger("aac-profile", 2);
                } else if (profile == AacProfile.AacEld) {
                    aac.setInteger("aac-profile", 39);
                } else if (profile == AacProfile.AacHe) {
                    aac.setInteger("aac-profile", 5);
                }
                return aac;
            case 1:
                int bytesPerSample = 16 / 8 * config.channelCount;
                MediaFormat pcm16 = new MediaFormat();
                pcm16.setString("mime", "audio/raw");
                pcm16.setInteger("sample-rate", config.sampleRate);
                pcm16.setInteger("channel-count", config.channelCount);
                pcm16.setInteger("x-frame-size-in-bytes", bytesPerSample);
                return pcm16;
            default:
                int bytesPerSample2 = 16 / 8 * config.channelCount;
                MediaFormat wav = new MediaFormat();
                wav.setString("mime", "audio/raw");
                wav.setInteger("sample-rate", config.sampleRate);
                wav.setInteger("channel-count", config.channelCount);
                wav.setInteger("x-frame-size-in-bytes", bytesPerSample2);
                return wav;
        }
    }

    @NonNull
    @Override
    public final String getMimeType() {
        switch (kind) {
            case 0:
                return "audio/mp4a-latm";
            case 1:
                return "audio/raw";
            default:
                return "audio/raw";
        }
    }
}
