package unnamed;

public final class PairHolder {
    public final PairKey first;
    public final PairValue second;

    public PairHolder(PairKey first, PairValue second) {
        this.first = first;
        this.second = second;
    }
}
