// Stand-in for the ad SDK's key manager.
package ads;

public interface KeyManager {}
