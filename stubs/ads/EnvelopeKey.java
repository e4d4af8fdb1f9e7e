// Stand-in for the ad SDK's envelope key (the record is its own params).
package ads;

public class EnvelopeKey {
    public final String uri;
    public final KeyTemplate template;

    public EnvelopeKey(String uri, KeyTemplate template) {
        this.uri = uri;
        this.template = template;
    }

    public EnvelopeKey getParams() {
        return this;
    }

    public String getUri() {
        return uri;
    }

    public KeyTemplate getTemplate() {
        return template;
    }
}
