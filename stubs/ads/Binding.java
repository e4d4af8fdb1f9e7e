// Stand-in for the ad SDK's binding.
package ads;

public interface Binding extends Dependency {}
