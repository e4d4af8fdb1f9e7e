// Stand-in for the ad SDK's function (km0).
package ads;

public interface km0 {
    Object e(Object input);
}
