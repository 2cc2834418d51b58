/*
 * Backs a ViewPager2 with one fragment per page, keyed by item id, and keeps only the current
 * page's fragment resumed. Binding creates a page's fragment once, and placeFragment then either
 * adds it through a transaction capped at STARTED or moves its existing view into the holder's
 * FrameLayout. MaxLifecycleEnforcer raises the current page to RESUMED and caps the others. It
 * runs on page changes, on host lifecycle events and after each add. Every transaction is skipped
 * while the fragment manager's state is saved, and registered FragmentCallbacks are told before
 * each add and each cap change.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class FragmentPageAdapter
  extends RecyclerView.Adapter<FragmentViewHolder>
  implements StateSavingAdapter
{
  PageFragmentManager fragmentManager;
  PageLifecycle lifecycle;
  CallbackList callbacks;
  /**
   * Fragments by item id; nothing in this class removes an entry, so rebinding a page reuses the
   * fragment made for it.
   */
  LongSparseMap<Fragment> fragments;
  /**
   * Set in onAttachedToRecyclerView; placeFragment calls this enforcer, so it relies on the
   * adapter having been attached first.
   */
  private MaxLifecycleEnforcer maxLifecycleEnforcer;
  private ViewPager2.OnPageChangeCallback pageChangeCallback;
  private MaxLifecycleEnforcerObserver lifecycleObserver;

  public FragmentPageAdapter(FragmentActivity activity)
  {
    this(activity.getSupportFragmentManager(), activity.getLifecycle());
  }

  public FragmentPageAdapter(FragmentManager manager, Lifecycle lifecycle)
  {
    this.fragmentManager = new PageFragmentManager(manager);
    this.lifecycle = new PageLifecycle(lifecycle);
    this.callbacks = new CallbackList();
    this.fragments = new LongSparseMap<>();
    // Stable ids make holder.getItemId() return the id used as the fragments key, which
    // placeFragment looks up.
    super.setHasStableIds(true);
  }

  /** The fragment that shows the page at this position. */
  public abstract Fragment createFragment(int position);

  // The pager is the RecyclerView's parent: page changes and lifecycle events re-apply the limits.
  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView)
  {
    final MaxLifecycleEnforcer enforcer = new MaxLifecycleEnforcer();
    enforcer.adapter = this;
    enforcer.viewPager = (ViewPager2) recyclerView.getParent();
    this.pageChangeCallback = new ViewPager2.OnPageChangeCallback()
    {
      @Override
      public void onPageScrollStateChanged(int state)
      {
        // Passing false means nothing changes unless the current item's id differs from the last
        // primary one, and updateMaxLifecycle also waits until scrolling has ended.
        enforcer.updateMaxLifecycle(false);
      }

      @Override
      public void onPageSelected(int position)
      {
        enforcer.updateMaxLifecycle(false);
      }
    };
    enforcer.viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
    MaxLifecycleEnforcerObserver observer = new MaxLifecycleEnforcerObserver();
    observer.enforcer = enforcer;
    this.lifecycle.addObserver(observer);
    this.lifecycleObserver = observer;
    this.maxLifecycleEnforcer = enforcer;
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView)
  {
    // Undoes both registrations made in onAttachedToRecyclerView.
    this.maxLifecycleEnforcer.viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
    this.lifecycle.removeObserver(this.lifecycleObserver);
  }

  @Override
  public FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return FragmentViewHolder.create(parent);
  }

  // The page's fragment is made once per item id; it is placed when its container is in a window.
  @Override
  public void onBindViewHolder(FragmentViewHolder holder, int position)
  {
    long id = getItemId(position);
    if (this.fragments.get(id) == null) {
      this.fragments.put(id, createFragment(position));
    }
    // If the container is not yet in a window, onViewAttachedToWindow places the fragment instead.
    if (ViewStates.isAttachedToWindow(holder.getFrameLayout())) {
      placeFragment(holder);
    }
  }

  @Override
  public void onViewAttachedToWindow(FragmentViewHolder holder)
  {
    placeFragment(holder);
  }
  
  // Attaches the fragment's view to the container once the fragment manager has created it
  private void scheduleViewAttach(final Fragment paramFragment, final FrameLayout paramFrameLayout)
  {
    this.fragmentManager.registerCallbacks(new PageFragmentManager.LifecycleCallbacks()
    {
      @Override
      public void onFragmentViewCreated(PageFragmentManager paramAnonymousManager, Fragment paramAnonymousFragment, View paramAnonymousView, Bundle paramAnonymousBundle)
      {
        // Other fragments' view creations are ignored; the callback unregisters itself on the
        // first match so it attaches only once.
        if (paramAnonymousFragment == paramFragment)
        {
          paramAnonymousManager.unregisterCallbacks(this);
          FragmentPageAdapter.this.attachView(paramAnonymousView, paramFrameLayout);
        }
      }
    }, false);
  }
  
  public void placeFragment(final FragmentViewHolder paramHolder)
  {
    // Throws if no fragment was created for this holder's id on bind.
    Fragment localFragment = this.fragments.get(paramHolder.getItemId());
    if (localFragment == null) {
      throw new IllegalStateException("Design assumption violated.");
    }
    FrameLayout localFrameLayout = paramHolder.getFrameLayout();
    View localView = localFragment.getView();
    // A fragment that was never added cannot have a view yet, so that combination throws.
    if ((!localFragment.isAdded()) && (localView != null)) {
      throw new IllegalStateException("Design assumption violated.");
    }
    // Added but its view is not created yet: attach when the manager reports the view.
    if ((localFragment.isAdded()) && (localView == null))
    {
      scheduleViewAttach(localFragment, localFrameLayout);
      return;
    }
    // The view already sits in a container; it is moved only if that container is a different one.
    if ((localFragment.isAdded()) && (localView.getParent() != null))
    {
      if (localView.getParent() != localFrameLayout) {
        attachView(localView, localFrameLayout);
      }
      return;
    }
    if (localFragment.isAdded())
    {
      attachView(localView, localFrameLayout);
      return;
    }
    // Not added: the view callback is registered before the add is committed, so the view creation
    // cannot be missed.
    if (!isStateSaved())
    {
      scheduleViewAttach(localFragment, localFrameLayout);
      // The removables from the pre-add hooks are finished in the finally block, so they run even
      // if the commit throws.
      List localList = this.callbacks.dispatchPreAdded(localFragment);
      try
      {
        // The new page starts hidden from the menu and capped at STARTED; the enforcer call below
        // may then raise it if it is the current page.
        localFragment.setMenuVisibility(false);
        // The tag is "f" plus the item id, e.g. "f3" for id 3.
        this.fragmentManager.startTransaction().add(localFragment, "f" + paramHolder.getItemId()).setMaxState(localFragment, PageLifecycle.State.STARTED).commit();
        this.maxLifecycleEnforcer.updateMaxLifecycle(false);
        return;
      }
      finally
      {
        this.callbacks.finish(localList);
      }
    }
    // With the manager destroyed no retry is scheduled, so the fragment is never added.
    if (this.fragmentManager.isDestroyed()) {
      return;
    }
    // Retry once the state has been restored and the container is attached
    this.lifecycle.addObserver(new StateObserver()
    {
      @Override
      public void onStateChanged(LifecycleHost paramAnonymousOwner, PageLifecycle.Event paramAnonymousEvent)
      {
        // The observer stays registered through every event that still sees saved state, then
        // removes itself and retries at most once.
        if (FragmentPageAdapter.this.isStateSaved()) {
          return;
        }
        paramAnonymousOwner.getLifecycle().removeObserver(this);
        if (ViewStates.isAttachedToWindow(paramHolder.getFrameLayout())) {
          FragmentPageAdapter.this.placeFragment(paramHolder);
        }
      }
    });
  }
  
  void attachView(View paramView, FrameLayout paramFrameLayout)
  {
    // A container holds at most one page view; more than one child throws.
    if (paramFrameLayout.getChildCount() > 1) {
      throw new IllegalStateException("Design assumption violated.");
    }
    if (paramView.getParent() == paramFrameLayout) {
      return;
    }
    // An old page view is cleared out, and the new view is detached from any previous parent,
    // because addView rejects a child that already has a parent.
    if (paramFrameLayout.getChildCount() > 0) {
      paramFrameLayout.removeAllViews();
    }
    if (paramView.getParent() != null) {
      ((ViewGroup)paramView.getParent()).removeView(paramView);
    }
    paramFrameLayout.addView(paramView);
  }
  
  public boolean isStateSaved()
  {
    return this.fragmentManager.isStateSaved();
  }
  
  @Override
  public long getItemId(int paramInt)
  {
    // The id equals the position, e.g. position 2 gives id 2, so fragments are keyed by position.
    return paramInt;
  }
  
  // Keeps the current page's fragment resumed and caps all other added fragments at STARTED
  public class MaxLifecycleEnforcer
  {
    // No page is primary yet, so the first update also raises page 0.
    private long primaryItemId = RecyclerView.NO_ID;
    /**
     * Both fields are set by onAttachedToRecyclerView.
     */
    FragmentPageAdapter adapter;
    private ViewPager2 viewPager;
    
    public void updateMaxLifecycle(boolean paramBoolean)
    {
      if (adapter.isStateSaved()) {
        return;
      }
      // Only runs when the pager is idle (scroll state 0).
      if (viewPager.getScrollState() != 0) {
        return;
      }
      if ((adapter.fragments.isEmpty()) || (adapter.getItemCount() == 0)) {
        return;
      }
      int i = viewPager.getCurrentItem();
      // A current item past the end, e.g. index 4 with 3 items, changes nothing.
      if (i >= adapter.getItemCount()) {
        return;
      }
      long l1 = adapter.getItemId(i);
      // The same primary page is skipped unless the caller forces an update.
      if ((l1 == this.primaryItemId) && (!paramBoolean)) {
        return;
      }
      Fragment localFragment1 = adapter.fragments.get(l1);
      // primaryItemId is left unchanged here, so a later call retries once the fragment is added.
      if ((localFragment1 == null) || (!localFragment1.isAdded())) {
        return;
      }
      this.primaryItemId = l1;
      PageTransaction localTransaction = adapter.fragmentManager.startTransaction();
      ArrayList localArrayList = new ArrayList();
      Fragment localFragment2 = null;
      // Example: added fragments with ids 0, 1 and 2 and current item 1 give 0 and 2 a STARTED cap
      // and a hidden menu, while 1 gets RESUMED and a visible menu.
      for (int j = 0; j < adapter.fragments.size(); j++)
      {
        long l2 = adapter.fragments.keyAt(j);
        Fragment localFragment3 = adapter.fragments.valueAt(j);
        if (localFragment3.isAdded())
        {
          if (l2 != this.primaryItemId)
          {
            localTransaction.setMaxState(localFragment3, PageLifecycle.State.STARTED);
            localArrayList.add(adapter.callbacks.dispatchMaxLifecycle(localFragment3, PageLifecycle.State.STARTED));
          }
          else
          {
            localFragment2 = localFragment3;
          }
          localFragment3.setMenuVisibility(l2 == this.primaryItemId);
        }
      }
      if (localFragment2 != null)
      {
        // The primary page is set to RESUMED after the loop, so its change comes after all the
        // caps in the transaction.
        localTransaction.setMaxState(localFragment2, PageLifecycle.State.RESUMED);
        localArrayList.add(adapter.callbacks.dispatchMaxLifecycle(localFragment2, PageLifecycle.State.RESUMED));
      }
      if (!localTransaction.isEmpty())
      {
        localTransaction.commit();
        // Removables are finished in reverse dispatch order, so the primary page's hooks end
        // first.
        Collections.reverse(localArrayList);
        Iterator localIterator = localArrayList.iterator();
        while (localIterator.hasNext())
        {
          List localList = (List)localIterator.next();
          adapter.callbacks.finish(localList);
        }
      }
    }
  }
  
  static class CallbackList
  {
    /**
     * Iteration works on a snapshot, so a callback that changes the list during a dispatch does
     * not disturb the loop.
     */
    private List<FragmentCallback> callbacks = new CopyOnWriteArrayList<>();
    
    /**
     * Returns one Removable per registered callback, in list order, for finish to call later.
     */
    public List<FragmentCallback.Removable> dispatchMaxLifecycle(Fragment paramFragment, PageLifecycle.State paramState)
    {
      ArrayList localArrayList = new ArrayList();
      Iterator localIterator = this.callbacks.iterator();
      while (localIterator.hasNext())
      {
        final FragmentCallback localFragmentCallback = (FragmentCallback)localIterator.next();
        localArrayList.add(localFragmentCallback.onMaxLifecycleUpdated(paramFragment, paramState));
      }
      return localArrayList;
    }
    
    public void finish(List<FragmentCallback.Removable> paramList)
    {
      Iterator localIterator = paramList.iterator();
      while (localIterator.hasNext())
      {
        final FragmentCallback.Removable localRemovable = (FragmentCallback.Removable)localIterator.next();
        localRemovable.remove();
      }
    }
    
    public List<FragmentCallback.Removable> dispatchPreAdded(Fragment paramFragment)
    {
      ArrayList localArrayList = new ArrayList();
      Iterator localIterator = this.callbacks.iterator();
      while (localIterator.hasNext())
      {
        final FragmentCallback localFragmentCallback = (FragmentCallback)localIterator.next();
        localArrayList.add(localFragmentCallback.onPreAdded(paramFragment));
      }
      return localArrayList;
    }
  }
  
  public static abstract class FragmentCallback
  {
    /**
     * Shared do-nothing result, so a subclass overrides only the hooks it needs.
     */
    private static final FragmentCallback.Removable NO_OP = new FragmentCallback.Removable()
    {
      @Override
      public void remove() {}
    };
    
    public FragmentCallback.Removable onPreAdded(Fragment paramFragment)
    {
      return NO_OP;
    }
    
    public FragmentCallback.Removable onMaxLifecycleUpdated(Fragment paramFragment, PageLifecycle.State paramState)
    {
      return NO_OP;
    }
    
    public static abstract interface Removable
    {
      public abstract void remove();
    }
  }
}
