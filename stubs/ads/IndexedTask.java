// Stand-in for the ad SDK's indexed task.
package ads;

public class IndexedTask {
    public IndexedTask(int index) {}
}
