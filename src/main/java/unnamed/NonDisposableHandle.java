/*
 * Shared no-op handle whose dispose does nothing and whose handleError returns false for every
 * error.
 */
package unnamed;

public final class NonDisposableHandle implements CompletionHandle, ErrorHandler {
   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

   @Override
   public void dispose() {
   }

   @Override
   public boolean handleError(Throwable cause) {
      return false;
   }

   @Override
   public String toString() {
      return "NonDisposableHandle";
   }
}
