// Stand-in for the ad SDK's default handler.
package ads;

public class DefaultHandler {}
