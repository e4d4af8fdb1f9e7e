/*
 * Lists codecs by index and count, and checks hardware acceleration and MIME-type support.
 */
package ads;

import android.media.MediaCodecInfo;

public interface MediaCodecSelector {
   MediaCodecInfo getCodecInfo(int index);

   int getCodecCount();

   boolean isHardwareAccelerated();

   boolean supportsCodec(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
