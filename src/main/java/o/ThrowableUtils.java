/*
 * Turns a throwable into an error-holder value after logging it, and throws the held cause again
 * when such a value is later checked.
 */
package o;

public final class ThrowableUtils {
   public static final Object wrap(Throwable throwable) {
      ErrorLog.write(throwable, "");
      return new NetworkResponse.ErrorHolder(throwable);
   }

   public static final void rethrowIfHolder(Object result) {
      if (result instanceof NetworkResponse.ErrorHolder) {
         // Declared as a throw expression so the compiler sees this path end; sneakyThrow itself
         // always throws.
         throw sneakyThrow(((NetworkResponse.ErrorHolder)result).cause);
      }
   }

   // Rethrows a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so checked exceptions propagate unchanged and
      // unwrapped.
      throw (T) thrown;
   }
}
