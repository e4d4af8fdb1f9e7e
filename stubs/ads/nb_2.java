// Stand-in for the ad SDK's bundle load listener (nb_2).
package ads;

public interface nb_2 {}
