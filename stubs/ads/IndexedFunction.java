// Stand-in for the ad SDK's indexed function.
package ads;

public class IndexedFunction {
    public IndexedFunction(int index) {}
}
