// Stand-in for the ad SDK's byte copier.
package ads;

public interface ByteCopier {
    byte[] copyFrom(byte[] bytes, int offset, int length);
}
