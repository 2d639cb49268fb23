/*
 * Holds one public, mutable static int resource identifier that other code can read or reassign.
 */
package app.res;

public abstract class BindingIds {
    public static int dataBinding = 2131362020;
}
