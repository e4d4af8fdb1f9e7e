// Stand-in for the ad SDK's show exception.
package ads;

public class ShowException extends Exception {
    public ShowException(String message) {
        super(message);
    }
}
