/*
 * Declares the hooks an extended floating action button animation strategy exposes: setup,
 * change-callback registration, start, end and cancel notifications, current-width and restore
 * queries, its listeners, its AnimatorSet and assignment of a MotionSpec.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.google.android.material.animation.MotionSpec;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.List;

public interface FabAnimationCallbacks {

  void initialize();

  void addCallback(ExtendedFloatingActionButton.OnChangedCallback callback);

  void onAnimationStart(Animator animation);

  void onAnimationEnd();

  void onAnimationCancel();

  int getCurrentWidth();

  boolean shouldRestore();

  List<Animator.AnimatorListener> getListeners();

  AnimatorSet getAnimatorSet();

  void setBehavior(MotionSpec behavior);
}
