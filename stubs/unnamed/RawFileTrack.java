// Stand-in for one of the record plugin's container writers.
package unnamed;

public final class RawFileTrack extends BaseTrack {
    public RawFileTrack(String path, int frameSize) throws java.io.IOException {
        this.path = path; file = new java.io.RandomAccessFile(path, "rw");
    }
}
