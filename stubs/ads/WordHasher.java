// Stand-in for the ad SDK's word hash.
package ads;

public final class WordHasher {
    public static int hash(String word) {
        return word.hashCode();
    }
}
