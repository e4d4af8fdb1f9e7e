// Stand-in for the ad SDK's presenter arguments.
package ads;

public class PresenterArgs {
    public final AdRequest request;

    public PresenterArgs(AdRequest request) {
        this.request = request;
    }
}
