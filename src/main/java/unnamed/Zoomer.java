/*
 * Animates between zoom states over time. startAnimation records the previous and target states
 * with a start time, and each update call moves current along an accelerate-decelerate curve until
 * it reaches the target. step, zoomTo and reset choose the target, and step or reset against a
 * running animation can reverse it instead of starting a new one. Whether an animation runs is
 * decided by reference identity of target and current, so current must be set to target itself
 * when one ends.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

final class Zoomer
{
  private final Interpolator interpolator;

  private long duration;
  private ZoomState current;
  private ZoomState target;
  private ZoomState previous;
  private long startTime;

  public Zoomer()
  {
    interpolator = new AccelerateDecelerateInterpolator();
    duration = 1000;
    current = ZoomState.initial();
    target = current;
    previous = null;
    startTime = -1;
  }

  public Zoomer(Bundle state)
  {
    interpolator = new AccelerateDecelerateInterpolator();
    duration = 1000;
    current = ZoomState.fromBundle(state);
    target = current;
    previous = null;
    startTime = -1;
  }

  public ZoomState getCurrent()
  {
    return current;
  }

  public boolean update()
  {
    if (isAnimating())
    {
      Preconditions.checkState(previous != null);

      // Elapsed time over duration: 250 ms into a 1000 ms run gives 0.25, and any value at or past
      // 1 finishes the animation.
      final float fraction = (float) (SystemClock.uptimeMillis() - startTime) / duration;
      if (fraction >= 1)
      {
        // Animation over
        startTime = -1;
        previous = null;
        current = target;
        return true;
      }

      // Animation is running
      if (!previous.equals(target))
      {
        // When previous equals target no new state is produced, and update returns false until the
        // time runs out.
        final float i = interpolator.getInterpolation(fraction);
        current = ZoomState.interpolate(previous, target, i);
        return true;
      }
    }

    return false;
  }

  public boolean canZoom(boolean in, Dimensions dimensions)
  {
    return in
        ? ZoomState.canZoomIn(dimensions)
        : ZoomState.canZoomOut(dimensions);
  }

  public boolean step(boolean in, Dimensions dimensions)
  {
    // A repeated request in the direction already underway is refused, while the opposite
    // direction during an animation reverses it below.
    if (isZoomingIn() && in || isZoomingOut() && !in) {
      return false; // Already zooming in the requested direction
    }

    if (in)
    {
      if (!ZoomState.canZoomIn(dimensions)) {
        return false; // Can't zoom in further
      }

      if (previous == null)
      {
        startAnimation(current.zoomedIn());
      }
      else
      {
        reverse();
      }
    }
    else
    {
      if (!ZoomState.canZoomOut(dimensions)) {
        return false; // Can't zoom out further
      }

      if (previous == null)
      {
        startAnimation(current.zoomedOut());
      }
      else
      {
        reverse();
      }
    }

    return true;
  }

  public boolean zoomTo(float factor, Dimensions dimensions)
  {
    if (isAnimating()) {
      return false;
    }

    if (factor == 1) {
      return false; // No-op
    }

    if (!ZoomState.canZoomBy(factor, dimensions.bounds.size.max())) {
      return false; // Can't zoom by this factor
    }

    // Applied almost at once
    startAnimation(current.scaledBy(factor));
    // startAnimation set 1000 ms, so the duration is overridden afterwards; the first update at
    // least 1 ms later lands on the target.
    duration = 1;
    return true;
  }

  private void startAnimation(final ZoomState next)
  {
    target = next;
    previous = current;
    duration = 1000;
    startTime = SystemClock.uptimeMillis();
  }

  public boolean reset()
  {
    if (isAnimating())
    {
      // Animation is running
      if (target.isDefault() || (previous != null && previous.isDefault()))
      {
        // One already heading to the default zoom runs on; one leaving it is reversed.
        if (!target.isDefault())
        {
          reverse();
        }
        return true;
      }

      return false;
    }

    // No animation currently running
    if (!current.isDefault())
    {
      // Not at the initial zoom, so animate back to it
      startAnimation(ZoomState.initial());
      return true;
    }

    return false;
  }

  private void reverse()
  {
    // Switch previous/target
    final ZoomState tmp = target;
    target = previous;
    previous = tmp;

    // Reset start time so that the animation plays backwards from where it is
    final long now = SystemClock.uptimeMillis();
    final long remaining = duration - (now - startTime);
    // The elapsed time becomes the time that was left, so 300 ms into 1000 ms turns into 700 ms
    // toward the old start; since this interpolator is symmetric, the shown zoom does not jump.
    startTime = now - remaining;
  }

  boolean isAnimating()
  {
    return target != current;
  }

  boolean isZoomingIn()
  {
    return target.isZoomedInFrom(current);
  }

  boolean isZoomingOut()
  {
    return target.isZoomedOutFrom(current);
  }

  public void saveState(Bundle out)
  {
    // While animating, the destination is saved, so a Zoomer restored from the Bundle starts at it
    // with no animation.
    final ZoomState zoom = isAnimating()
        ? target
        : current;
    zoom.save(out);
  }

  @Override
  public String toString()
  {
    return "Zoomer{" +
        "current=" + (isAnimating() ? target : current) +
        '}';
  }
}
