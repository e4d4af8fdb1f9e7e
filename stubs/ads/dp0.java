// Stand-in for the ad SDK's listenable future (dp0).
package ads;

import java.util.concurrent.CompletableFuture;

public class dp0 extends CompletableFuture<Object> {}
