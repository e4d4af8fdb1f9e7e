// Stand-in for the ad SDK's database function (m4.d_2).
package m4;

public interface d_2 {
    Object e(Object database);
}
