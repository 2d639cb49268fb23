/*
 * Copies the ids of nine string-array resources from R into public static fields when the class
 * loads. The fields are not final, so a read returns whatever was last assigned, not necessarily
 * the R value.
 */
package app.resources;

/**
 * The string arrays the screens read (res/values/arrays_ui.xml), by the values aapt gives them.
 */
public abstract class ArrayResources {
    public static int contagiousness = R.array.contagiousness;
    public static int delay_times = R.array.delay_times;
    public static int due_time = R.array.due_time;
    public static int due_time_meanings = R.array.due_time_meanings;
    public static int due_time_meanings_transportation = R.array.due_time_meanings_transportation;
    public static int priority_2_1 = R.array.priority_2_1;
    public static int priority_2_2 = R.array.priority_2_2;
    public static int recurrence = R.array.recurrence;
    public static int transportation_types = R.array.transportation_types;
}
