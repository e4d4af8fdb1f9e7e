// Stand-in for the ad SDK's mediation adapter wrapper.
package ads;

public class MediationAdapterWrapper {
    public final Object adapter;

    public MediationAdapterWrapper(Object adapter) {
        this.adapter = adapter;
    }
}
