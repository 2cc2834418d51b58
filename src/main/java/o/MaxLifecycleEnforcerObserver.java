/*
 * Re-runs the pager's max-lifecycle update, without forcing it, on every host lifecycle event.
 */
package o;

public class MaxLifecycleEnforcerObserver
  implements StateObserver
{
  FragmentPageAdapter.MaxLifecycleEnforcer enforcer;
  
  @Override
  public void onStateChanged(LifecycleHost paramLifecycleHost, PageLifecycle.Event paramEvent)
  {
    this.enforcer.updateMaxLifecycle(false);
  }
}
