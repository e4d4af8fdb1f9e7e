// Stand-in for the ad SDK's shingle and its hash, ordered by hash then position.
package ads;

import java.util.Objects;

public class ShingleHash implements Comparable<ShingleHash> {
    public final long hash;
    public final String shingle;
    public final int position;

    public ShingleHash(long hash, String shingle, int position) {
        this.hash = hash;
        this.shingle = shingle;
        this.position = position;
    }

    @Override
    public int compareTo(ShingleHash other) {
        int order = Long.compare(hash, other.hash);
        return order != 0 ? order : Integer.compare(position, other.position);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShingleHash)) {
            return false;
        }
        ShingleHash other = (ShingleHash) o;
        return hash == other.hash && position == other.position && Objects.equals(shingle, other.shingle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hash, shingle, position);
    }
}
