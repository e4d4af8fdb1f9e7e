// Stand-in for the ad SDK's adapter source (aq).
package ads;

public interface aq {
    Object a0();
}
