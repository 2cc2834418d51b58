/*
 * Lazily creates one shared ReleaseSchedulerImpl under a class lock and declares scheduling and
 * cancelling of Releasable clean-up, plus a main-thread check.
 */
package app;

import android.os.Looper;

public abstract class ReleaseScheduler {
   private static ReleaseScheduler instance;

   public static ReleaseScheduler getInstance() {
      ReleaseScheduler result;
      // Locking on the class means concurrent first calls still create only one instance.
      synchronized (ReleaseScheduler.class) {
         if (instance == null) {
            instance = new ReleaseSchedulerImpl();
         }
         result = instance;
      }
      return result;
   }

   /**
    * True when the calling thread is the main Looper's thread.
    */
   static boolean isOnUiThread() {
      boolean onUiThread;
      if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
         onUiThread = true;
      } else {
         onUiThread = false;
      }

      return onUiThread;
   }

   public abstract void scheduleRelease(Releasable releasable);

   public abstract void cancelRelease(Releasable releasable);

   public interface Releasable {
      void release();
   }
}
