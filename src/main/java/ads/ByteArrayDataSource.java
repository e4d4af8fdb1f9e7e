/*
 * Serves a non-empty in-memory byte array as a DataSource. open checks the requested range and
 * sets the read cursor and remaining count, read copies bytes out and advances both, and close
 * only clears the URI. read depends on the position and count that open sets.
 */
package ads;

import android.net.Uri;

import java.io.IOException;
import java.util.Objects;

public final class ByteArrayDataSource implements DataSource {
    public final byte[] data;
    public Uri uri;
    public int position;
    public int remaining;

   public ByteArrayDataSource(byte[] data) {
      Objects.requireNonNull(data);
      // Empty arrays are rejected, so an open at position 0 with length -1 always has at least one
      // byte.
      Assertions.checkArgument(data.length > 0);
      this.data = data;
   }

   @Override
   public final long open(DataSpec dataSpec) throws IOException {
      this.uri = dataSpec.uri;
      int start = (int)dataSpec.position;
      this.position = start;
      long length = dataSpec.length;
      // A length of -1 reads to the end of the data.
      int available = (int)(length == -1L ? (long)this.data.length - dataSpec.position : length);
      this.remaining = available;
      // Example with 10 bytes: position 8 and length 4 gives 8 + 4 = 12 > 10 and throws; position
      // 10 with length -1 gives 0 available and throws.
      if (available <= 0 || start + available > this.data.length) {
         int requestedStart = this.position;
         long requestedLength = dataSpec.length;
         int dataLength = this.data.length;
         StringBuilder message = new StringBuilder(77);
         message.append("Unsatisfiable range: [");
         message.append(requestedStart);
         message.append(", ");
         message.append(requestedLength);
         message.append("], length: ");
         message.append(dataLength);
         throw new IOException(message.toString());
      }
      return (long)this.remaining;
   }

   @Override
   public final int read(byte[] buffer, int offset, int max) {
      // A zero max returns 0 before the end-of-data check, even when nothing remains.
      if (max == 0) {
         return 0;
      }
      int left;
      // Returns -1 once every byte of the opened range has been read.
      if ((left = this.remaining) == 0) {
         return -1;
      }
      // Example: with 3 bytes remaining, a max of 8 copies 3 and leaves 0 remaining.
      max = Math.min(max, left);
      System.arraycopy(this.data, this.position, buffer, offset, max);
      this.position += max;
      this.remaining -= max;
      return max;
   }

   @Override
   public final void close() {
      this.uri = null;
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }
}
