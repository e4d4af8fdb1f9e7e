// Stand-in for the ad SDK's dependency provider.
package ads;

public interface Dependency {
    Object get();
}
