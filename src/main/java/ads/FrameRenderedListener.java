package ads;

import android.media.MediaCodec;

/**
 * Receives MediaCodec frame-rendered notifications and ignores every one of them.
 */
public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
   @Override
   public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
   }
}
