// Stand-in for the ad SDK's click binding.
package ads;

public class ClickBinding {
    public ClickBinding(ClickHandler handler, AdContext context) {}
}
