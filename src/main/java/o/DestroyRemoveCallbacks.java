/*
 * Cancels the stored runnable on the stored handler when the lifecycle reaches ON_DESTROY, then
 * unregisters itself so this runs only once.
 */
package o;

import android.os.Handler;

public class DestroyRemoveCallbacks
  implements StateObserver
{
  Handler handler;
  Runnable runnable;
  
  @Override
  public void onStateChanged(LifecycleHost paramLifecycleHost, PageLifecycle.Event paramEvent)
  {
    if (paramEvent == PageLifecycle.Event.ON_DESTROY)
    {
      this.handler.removeCallbacks(this.runnable);
      paramLifecycleHost.getLifecycle().removeObserver(this);
    }
  }
}
