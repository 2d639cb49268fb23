/*
 * Static helpers for linear interpolation between numbers, plus shared TimeInterpolator instances
 * for view animations.
 */
package motion;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/** Used by application to provide interpolation to the View animation. */
public abstract class AnimationUtils {

  /**
   * amount is not clamped: 0 gives min, 1 gives max, lerp(10, 20, 0.25) gives 12.5, and values
   * outside 0..1 extrapolate.
   */
  public static float lerp(float min, float max, float amount) {
    return min + amount * (max - min);
  }

  /**
   * For min 0, max 100, window 0.2..0.6 and current 0.4, progress is 0.5 and the result 50; if
   * start equals end the first two branches catch every input, so no division by zero.
   */
  public static float lerpClamped(
      float min, float max, float startAmount, float endAmount, float currentAmount) {
    if (currentAmount <= startAmount) {
      return min;
    } else if (currentAmount >= endAmount) {
      return max;
    } else {
      float progress = (currentAmount - startAmount) / (endAmount - startAmount);
      return lerp(min, max, progress);
    }
  }

  /**
   * Only the difference is rounded: lerpInt(0, 10, 0.25) rounds 2.5 up to 3.
   */
  public static int lerpInt(int min, int max, float amount) {
    return min + Math.round(amount * (max - min));
  }

  public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  public static final TimeInterpolator EASE_OUT_INTERPOLATOR = new LinearOutSlowInInterpolator();
  public static final TimeInterpolator EASE_IN_INTERPOLATOR = new FastOutLinearInInterpolator();
  public static final TimeInterpolator EASE_IN_OUT_INTERPOLATOR = new FastOutSlowInInterpolator();
  public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
}
