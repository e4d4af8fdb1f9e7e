// Stand-in for the ad SDK's runtime singletons.
package core;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
    public final time.TimeSource clock = new time.TimeSource();
    public final ads.ErrorState errorState = new ads.ErrorState();
}
