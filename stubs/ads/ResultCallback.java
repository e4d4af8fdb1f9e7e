// Stand-in for the ad SDK's result callback.
package ads;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
