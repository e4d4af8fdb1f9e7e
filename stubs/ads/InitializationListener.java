// Stand-in for the ad SDK's initialization listener.
package ads;

public interface InitializationListener {}
