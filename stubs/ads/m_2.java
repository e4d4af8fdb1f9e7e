// Stand-in for the ad SDK's initialization listener (m_2).
package ads;

public interface m_2 {}
