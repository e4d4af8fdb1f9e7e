// Stand-in for the ad SDK's function.
package ads;

public interface AdFunction {
    Object apply(Object input);
}
