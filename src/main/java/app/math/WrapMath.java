/*
 * Maps a value onto the window of one step width that touches first, keeping the value's remainder
 * modulo the step size. It uses the private non-negative remainder helper for this. A positive
 * step looks below first. A negative step looks above first. A zero step is rejected.
 */
package app.math;

public abstract class WrapMath {
    /**
     * Gives (a - b) reduced into [0, modulus). For example, a=10, b=3 and modulus=4 give mod(2 -
     * 3, 4), which is 3.
     */
    private static final int modularDistance(int a, int b, int modulus) {
        return mod(mod(a, modulus) - mod(b, modulus), modulus);
    }
    public static final int alignToProgression(int value, int first, int step) {
        if (step > 0) {
            if (value < first) {
                // Gives a result in (first - step, first] with the same remainder as value. For
                // example, value=3, first=10 and step=4 give 10 - 3, which is 7.
                return first - modularDistance(first, value, step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (value > first) {
                // Gives a result in [first, first - step). For example, value=10, first=3 and
                // step=-4 give 3 + 3, which is 6.
                return first + modularDistance(value, first, -step);
            }
        }

        // When value is already on or beyond first in the step's direction, the result is first
        // itself.
        return first;
    }

    // Remainder shifted into the non-negative range for a positive modulus.
    private static final int mod(int value, int modulus) {
        int remainder = value % modulus;
        if (remainder >= 0) {
            return remainder;
        } else {
            return remainder + modulus;
        }
    }
}
