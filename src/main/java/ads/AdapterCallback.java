package ads;

/**
 * Kind 0 delegates to the source's getAdapter(); any other kind treats the source as the adapter name,
 * only logs it and returns null.
 */
public final class AdapterCallback implements AdFunction {
   public final int kind;
   public final Object source;

   public AdapterCallback(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object apply(Object input) {
      switch (this.kind) {
         case 0:
            return ((AdapterProvider)this.source).getAdapter();
         default:
            String adapter = (String)this.source;
            Throwable error = (Throwable)input;
            StringBuilder message = new StringBuilder(String.valueOf(adapter).length() + 25);
            message.append("Error calling adapter: ");
            message.append(adapter);
            logging.AdLog.error(message.toString());
            return null;
      }
   }
}
