// Stand-in for the ad SDK's ad presenter.
package ads;

public abstract class AdPresenter {
    public final AdRequest request;

    public AdPresenter(PresenterArgs args) {
        this.request = args.request;
    }

    public void release() {}
}
