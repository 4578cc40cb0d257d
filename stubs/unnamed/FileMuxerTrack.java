// Stand-in for one of the record plugin's container writers.
package unnamed;

public final class FileMuxerTrack extends BaseTrack {
    public FileMuxerTrack() {
        
    }
}
