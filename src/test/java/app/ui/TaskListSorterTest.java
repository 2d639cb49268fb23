/*
 * Checks TaskListSorter's two orderings on small task lists, and how its time filter maps between
 * radio buttons, hour counts and setting keys. task() fills every other constructor argument with
 * the same values, so only the fields passed in differ between tasks.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralvenex.unitetaskmanager.models.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.resources.ViewIds;

/** The task orders and the time filter of the task list. */
@RunWith(RobolectricTestRunner.class)
public class TaskListSorterTest {

    private static Task task(int id, String due, String delayedDue, Integer priority, boolean overdue, boolean closeToDue) {
        return new Task(id, "Ward A", "Task " + id, "", due, delayedDue, priority, overdue, closeToDue);
    }

    private static List<Integer> ids(List<Task> tasks) {
        List<Integer> ids = new ArrayList<>();
        tasks.forEach(t -> ids.add(t.getId()));
        return ids;
    }

    @Test
    public void dueTimeOrderUsesTheDelayedDueTimeAndPutsTasksWithoutOneFirst() {
        List<Task> tasks = List.of(
                task(1, "2030-05-01T10:00:00+0000", null, 7, false, false),
                task(2, "2030-05-01T09:00:00+0000", "2030-05-01T11:00:00+0000", 7, false, false),
                task(3, null, null, 7, false, false),
                task(4, "2030-05-01T09:30:00+0000", null, 7, false, false));
        // Task 3 has no due time and comes first. Task 2's due counts as 11:00 from its delayed
        // due, so the rest run 09:30, 10:00, then 11:00.
        assertEquals(List.of(3, 4, 1, 2), ids(TaskListSorter.sortByDueTime(tasks)));
    }

    @Test
    public void priorityOrderPutsHigherPriorityFirstThenOverdueThenCloseToDueThenEarlierDue() {
        List<Task> tasks = List.of(
                task(1, "2030-05-01T10:00:00+0000", null, 6, true, false),
                task(2, "2030-05-01T12:00:00+0000", null, 8, false, false),
                task(3, "2030-05-01T11:00:00+0000", null, 7, false, true),
                task(4, "2030-05-01T09:00:00+0000", null, 7, false, false),
                task(5, "2030-05-01T13:00:00+0000", null, 7, true, false),
                task(6, "2030-05-01T08:00:00+0000", null, 7, false, false));
        // Priority 8 leads. Among priority 7, overdue task 5 comes first, then close-to-due task
        // 3, then 08:00 before 09:00. Priority 6 comes last even though it is overdue.
        assertEquals(List.of(2, 5, 3, 6, 4, 1), ids(TaskListSorter.sortByPriority(tasks)));
    }

    @Test
    public void timeFilterRadiosStandForAllOr4Or8Or24HoursAndTheSettingKeysReadBack() {
        // A group built in code, holding only the four filter radios.
        RadioGroup group = new RadioGroup(RuntimeEnvironment.getApplication());
        for (int id : new int[]{ViewIds.time_period_radio_all, ViewIds.time_period_radio_4h,
                ViewIds.time_period_radio_8h, ViewIds.time_period_radio_24h}) {
            RadioButton radio = new RadioButton(group.getContext());
            radio.setId(id);
            group.addView(radio);
        }
        TaskListSorter.setTimeFilterHours(group, 8);
        assertEquals(ViewIds.time_period_radio_8h, group.getCheckedRadioButtonId());
        // The index read back is the hour count, 8, not the button's position in the group.
        assertEquals(8, TaskListSorter.getTimeFilterIndex(group));
        TaskListSorter.setTimeFilterHours(group, 12); // no such filter: all tasks
        // 12 matches no radio and reads back as 0, the all-tasks value.
        assertEquals(0, TaskListSorter.getTimeFilterIndex(group));

        assertEquals("timeFilter24Hours", TaskListSorter.helper.timeFilterKey(24));
        assertEquals(24, TaskListSorter.timeFilterToHours("timeFilter24Hours"));
        // A key made for the unsupported 12 hours reads back as 0.
        assertEquals(0, TaskListSorter.timeFilterToHours(TaskListSorter.helper.timeFilterKey(12)));
    }
}
