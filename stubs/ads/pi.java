// Stand-in for the ad SDK's value consumer (pi).
package ads;

public interface pi {
    void h(Object value);
}
