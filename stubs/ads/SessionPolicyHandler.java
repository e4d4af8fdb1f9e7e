// Stand-in for the ad SDK's session policy handler.
package ads;

public class SessionPolicyHandler {
    public SessionPolicyHandler(SessionPolicy policy, PolicySettings settings) {}
}
