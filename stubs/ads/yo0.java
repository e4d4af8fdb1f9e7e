// Stand-in for the ad SDK's future callback (yo0).
package ads;

public interface yo0 {
    void b(Object value);

    void u(Throwable error);
}
