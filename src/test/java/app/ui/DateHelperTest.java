/*
 * Checks DateHelper's day labels, its minute arithmetic and its past-time test on server-format
 * timestamps. Inputs are built by shifting the current time by whole days and formatting them with
 * the server's pattern.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The day labels and time arithmetic on the task server's times ("2024-03-05T09:30:00+0100"). */
@RunWith(RobolectricTestRunner.class)
public class DateHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clockAtNow() {
        // Android's clock under Robolectric starts elsewhere; DateUtils reads it.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    private static String serverTime(int daysFromNow) {
        // Only the date moves while the time of day and zone stay, so day labels change and the
        // HH:mm part stays equal to now.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, daysFromNow);
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(calendar.getTime());
    }

    @Test
    public void relativeTimeNamesTodayYesterdayAndTomorrowAndDatesOtherDays() {
        String hour = new SimpleDateFormat("HH:mm").format(Calendar.getInstance().getTime());
        // Today gives the bare time, one day either side appends a word, and five days out the
        // date is added as dd MMM.
        assertEquals(hour, DateHelper.formatRelativeTime(context, serverTime(0)));
        assertEquals(hour + ", yesterday", DateHelper.formatRelativeTime(context, serverTime(-1)));
        assertEquals(hour + ", tomorrow", DateHelper.formatRelativeTime(context, serverTime(1)));
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 5);
        assertEquals(new SimpleDateFormat("HH:mm, dd MMM").format(later.getTime()),
                DateHelper.formatRelativeTime(context, serverTime(5)));
        assertEquals("today", DateHelper.formatRelativeDay(context, serverTime(0)));
        // An input that cannot be parsed gives an empty label rather than an exception.
        assertEquals("", DateHelper.formatRelativeDay(context, "not a date"));
    }

    @Test
    public void minutesAreAddedToServerTimesAndPastTimesAreTold() {
        // 23:50 UTC plus 15 minutes crosses midnight, to 00:05 on 6 March.
        Calendar due = DateHelper.addMinutes("2024-03-05T23:50:00+0000", 15);
        Calendar expected = Calendar.getInstance();
        // Starting from epoch zero clears the milliseconds, and the zone is set to UTC before set
        // so the fields are read as UTC.
        expected.setTimeInMillis(0);
        expected.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        expected.set(2024, Calendar.MARCH, 6, 0, 5, 0);
        assertEquals(expected.getTimeInMillis(), due.getTimeInMillis());
        // A date in another format gives null.
        assertNull(DateHelper.addMinutes("05.03.2024", 15));
        assertTrue(DateHelper.isInPast(serverTime(-1)));
        assertFalse(DateHelper.isInPast(serverTime(1)));
    }
}
