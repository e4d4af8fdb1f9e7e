// Stand-in for the ad SDK's flag reader (ug1.j).
package ug1;

public final class j {
    public static final j f = new j();

    public <T> T a(ads.w<T> flag) {
        return flag.value;
    }
}
