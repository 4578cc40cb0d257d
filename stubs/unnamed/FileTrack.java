// Stand-in for one of the record plugin's container writers.
package unnamed;

public final class FileTrack extends BaseTrack {
    public FileTrack(int kind, String path, boolean aac) throws java.io.IOException {
        this.path = path; if (path != null) file = new java.io.RandomAccessFile(path, "rw");
    }
}
