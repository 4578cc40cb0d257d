// Stand-in for the record plugin's recorder dispatch, handed in by its callers.
package unnamed;

public interface Dispatcher {
    void dispatch(AudioConfig config, Completion completion);
}
