// Stand-in for the ad SDK's listenable future.
package ads;

import java.util.concurrent.CompletableFuture;

public class ListenableFuture extends CompletableFuture<Object> {}
