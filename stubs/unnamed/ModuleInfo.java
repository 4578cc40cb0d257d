// Stand-in for Play services' OptionalModuleApi, handed in by the library's callers.
package unnamed;

public interface ModuleInfo {
    Feature[] getOptionalFeatures();
}
