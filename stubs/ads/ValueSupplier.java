// Stand-in for the ad SDK's value supplier.
package ads;

public interface ValueSupplier {
    Object get();
}
