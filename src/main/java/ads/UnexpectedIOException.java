/*
 * IOException for unexpected failures, with a message built from the cause's class name and
 * message.
 */
package ads;

import java.io.IOException;

public final class UnexpectedIOException extends IOException {
   /**
    * Ignores code and sets neither a message nor a cause.
    */
   public UnexpectedIOException(int code) {
   }

   public UnexpectedIOException(Throwable cause) {
      super(buildMessage(cause), cause);
   }

   private static String buildMessage(Throwable cause) {
      String simpleName = cause.getClass().getSimpleName();
      String message = cause.getMessage();
      // 13 covers "Unexpected " (11) plus ": " (2); lengthPlus adds the message's length to the name-based
      // size.
      StringBuilder builder = new StringBuilder(StringSizes.lengthPlus(message, simpleName.length() + 13));
      builder.append("Unexpected ");
      builder.append(simpleName);
      builder.append(": ");
      // A null message is appended as the text null.
      builder.append(message);
      return builder.toString();
   }
}
