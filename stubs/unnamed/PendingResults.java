// Stand-in for Play services' pending result tracker handed to onComplete.
package unnamed;

public final class PendingResults {}
