// Stand-in for the ad SDK's storage info.
package ads;

public class StorageInfo {}
