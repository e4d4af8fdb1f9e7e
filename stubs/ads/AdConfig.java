// Stand-in for the ad SDK's ad config: the server's response and extras.
package ads;

public class AdConfig {
    public final Response response;
    public final Object extras;

    public AdConfig(String response, Object extras) {
        this.response = new Response(response);
        this.extras = extras;
    }

    public static final class Response {
        public final String body;

        public Response(String body) {
            this.body = body;
        }
    }
}
