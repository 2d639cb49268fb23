package shape;

import android.graphics.RectF;

import java.util.Arrays;

import androidx.core.math.MathUtils;

import com.google.android.material.shape.CornerSize;

public final class FixedCornerSize implements CornerSize {

  private final float cornerSize;

  public FixedCornerSize(float cornerSize) {
    this.cornerSize = cornerSize;
  }

  /**
   * Uses half of the shorter side. For a 10 by 30 rectangle this is 5.
   */
  private static float shorterHalfSide(RectF bounds) {
    return Math.min(
        bounds.width() / 2.0F,
        bounds.height() / 2.0F);
  }

  /**
   * Returns the absolute size of the corner, which cannot be negative or greater than half
   * of the shape's shorter side length.
   */
  @Override
  public float getCornerSize(RectF bounds) {
     // A stored size of 12 on a 10 by 30 rectangle gives 5, and a stored size of -3 gives 0.
     return MathUtils.clamp(cornerSize, 0.0F, shorterHalfSide(bounds));
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof FixedCornerSize)) {
      return false;
    }
    FixedCornerSize that = (FixedCornerSize) other;
    return cornerSize == that.cornerSize;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{Float.valueOf(cornerSize)});
  }
}
