/*
 * Logs the first seeded user in before each test. A second user then creates or deactivates tasks
 * through the task server's API, or the common services message is sent straight to the app's
 * receiver. The tests check the notifications the app posts: title, text and tap target; removal;
 * the channel chosen by transport priority, first notice and sound setting; and, in power save
 * mode, the doze prevention service that starts and stops itself.
 */
package com.ralvenex.unitetaskmanager.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;

import com.google.gson.JsonParser;
import com.ralvenex.unitetaskmanager.StandIns;
import com.ralvenex.unitetaskmanager.activities.TaskDetailsActivity;
import com.ralvenex.unitetaskmanager.activities.TasksActivity;
import com.ralvenex.unitetaskmanager.services.DozePreventionService;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import app.resources.StringResources;

/** The task server's events reach anna's app as notifications through the common services app. */
public class TaskNotificationsTest extends StandIns {

    /**
     * Notifications are looked up by the task's id, because the app posts each one under the id of
     * its task.
     */
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Before
    public void logInAnna() {
        logIn("anna");
    }

    @Test
    public void aNewTaskShowsTheNotificationThatOpensItsDetailsAndJoinsTheOpenList() throws Exception {
        // The list is opened before the task is sent, so the test sees the new task join the open
        // list without reopening it.
        View list = open(new Intent(app, TasksActivity.class)).get().getWindow().getDecorView();
        await(() -> texts(list).contains("Medication round"));
        int id = newTaskFromBenForAnna(null);

        Notification notification = shadowOf(notifications).getNotification(id);
        assertEquals("Fetch blood sample", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(StringResources.new_task_with_colon), notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("com.ralvenex.unitetaskmanager", notification.getChannelId());
        await(() -> texts(list).contains("Fetch blood sample"));

        // Sending the content intent starts the details activity with the task id as its taskId
        // extra.
        notification.contentIntent.send();
        Intent details = next();
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(id, details.getIntExtra("taskId", 0));
        View shown = open(details).get().getWindow().getDecorView();
        await(() -> texts(shown).contains("Fetch blood sample"));
    }

    @Test
    public void aRemovedTaskLosesItsNotification() throws IOException {
        int id = newTaskFromBenForAnna(null);
        // Deactivating the task makes the server send a removal event, and after the looper idles
        // no notification is left under that id.
        call("ben", "PUT", "MobileAPI/Tasks/Deactivate", "{\"taskInstanceId\": " + id + "}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification(id));
    }

    @Test
    public void transportTasksOfPriority7And8SoundOnTheirOwnChannels() throws IOException {
        // Priority 7 goes to the medium channel, 8 to the high one, and 6 to the default channel.
        assertEquals("com.ralvenex.unitetaskmanager_medium_priority", channelOf(newTaskFromBenForAnna(7)));
        assertEquals("com.ralvenex.unitetaskmanager_high_priority", channelOf(newTaskFromBenForAnna(8)));
        assertEquals("com.ralvenex.unitetaskmanager", channelOf(newTaskFromBenForAnna(6)));
        // a second notice of the task, or a user who turned the sound off
        assertEquals("com.ralvenex.unitetaskmanager", channelOf(send(9, 8, false, true)));
        // Priority 8 with IsFirst false falls back to the default channel. With sound off it uses
        // the silent channel, even as a first notice.
        assertEquals("com.ralvenex.unitetaskmanager_no_sound", channelOf(send(10, 8, true, false)));
    }

    @Test
    public void inPowerSaveTheDozePreventionServiceRunsAndStopsItself() throws Exception {
        // Android creates the app's providers (WorkManager's initializer) at start, Robolectric on first use
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".androidx-startup").close();
        // Power save mode is what makes the new task start the service.
        shadowOf(app.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        newTaskFromBenForAnna(null);
        // The start request follows the message handling on other threads, so the test waits for
        // it.
        await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DozePreventionService.class.getName(), started.getComponent().getClassName());

        ServiceController<DozePreventionService> service = Robolectric.buildService(DozePreventionService.class, started).create().startCommand(0, 1);
        // The service runs in the foreground under notification id 2.
        assertEquals(2, shadowOf(service.get()).getLastForegroundNotificationId());
        // Within five seconds of looper time the service stops itself and clears its static timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertNull(DozePreventionService.preventionTimer);
    }

    /** Ben sends anna a task (a transport task when a priority is given); the notification's id. */
    private int newTaskFromBenForAnna(Integer priority) throws IOException {
        // userIds [1] targets the first seeded user, whose id is 1. A priority adds the transport
        // fields Priority and transportationType.
        String task = call("ben", "POST", "MobileAPI/Tasks", "{\"taskTypeId\": 10, \"subject\": \"Fetch blood sample\", \"userIds\": [1]"
                + (priority == null ? "" : ", \"Priority\": " + priority + ", \"transportationType\": 1") + "}");
        shadowOf(Looper.getMainLooper()).idle();
        return JsonParser.parseString(task).getAsJsonObject().get("id").getAsInt();
    }

    /** A new-task message for a transport task as the common services app sends it. */
    private int send(int id, int priority, boolean first, boolean sound) {
        // The JSON travels in the extra the receiver reads. Ids 9 and 10 are set here directly,
        // and SoundEnabled and IsFirst are the two flags the channel tests vary.
        app.sendBroadcast(new Intent(app, TaskManagerSocketCommunicationBroadcastReceiver.class).putExtra(
                "com.ralvenex.unitecommonservicesapp.message_details", "{\"T\": 13, \"D\": {\"EventKind\": \"TaskDueIn24Hours\", \"Added\": true,"
                        + " \"VisualEnabled\": true, \"SoundEnabled\": " + sound + ", \"IsFirst\": " + first + ", \"TaskInfo\": {\"Id\": " + id
                        + ", \"Subject\": \"Move patient\", \"Priority\": " + priority + ", \"IsPriorityBasedTransportTask\": true}}}"));
        shadowOf(Looper.getMainLooper()).idle();
        return id;
    }

    private String channelOf(int id) {
        // Throws if no notification was posted under that id, so a missing notification fails the
        // calling test.
        return shadowOf(notifications).getNotification(id).getChannelId();
    }
}
