// Stand-in for the features a Play services call requires.
package unnamed;

public final class ApiFeature {
    public final String name;

    public ApiFeature(String name) {
        this.name = name;
    }
}
