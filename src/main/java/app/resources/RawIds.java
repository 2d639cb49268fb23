/*
 * Two consecutive named int values, held as mutable public static fields.
 */
package app.resources;

public abstract class RawIds {
    public static int beep3 = 2131886080;
    public static int beep5 = 2131886081;
}
