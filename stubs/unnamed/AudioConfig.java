// Stand-in for the record plugin's recording configuration.
package unnamed;

public final class AudioConfig {
    public final AacProfile profile;
    public final int sampleRate;
    public final int channelCount;
    public final int bitRate;

    public AudioConfig(AacProfile profile, int sampleRate, int channelCount, int bitRate) {
        this.profile = profile;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitRate = bitRate;
    }
}
