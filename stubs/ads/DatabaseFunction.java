// Stand-in for the ad SDK's database function.
package ads;

public interface DatabaseFunction {
    Object apply(Object database);
}
