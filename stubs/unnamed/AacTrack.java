// Stand-in for one of the record plugin's container writers.
package unnamed;

public final class AacTrack extends BaseTrack {
    public AacTrack(int sampleRate, int channelCount, int profile) {
        
    }
}
