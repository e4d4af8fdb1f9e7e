// Stand-in for the ad SDK's object wrapper (h5.a_2).
package h5;

public interface a_2 {}
