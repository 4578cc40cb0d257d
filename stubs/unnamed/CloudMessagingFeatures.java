// Stand-in for the Play services feature list of the cloud messaging client.
package unnamed;

public final class CloudMessagingFeatures {
    public static final Feature[] FEATURES = {new Feature("cloud_messaging", 1L)};
}
