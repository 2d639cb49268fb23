package com.ralvenex.unitetaskmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start the app"): the app as Android starts it, under Robolectric,
 * with the task-server and common-services stand-ins running. The launcher opens LoginActivity,
 * which hands login to the common services app; there a seeded user (-Duser=..., anna unless
 * given) logs in, and the app shows the task list. Each screen passed is printed (its visible
 * texts) and drawn to target/screens/. Not a test: surefire runs it only when named.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends StandIns {

    private int screens;

    @Test
    public void start() throws IOException {
        String user = System.getProperty("user", "anna");
        ActivityController<Activity> gate = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        show(gate.get());

        Activity csaLogin = open(next()).get();
        ViewGroup form = (ViewGroup) csaLogin.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        ((TextView) form.getChildAt(0)).setText(user);
        show(csaLogin);
        form.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        gate.pause().resume();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity tasks = open(next()).get();
        Set<String> subjects = new HashSet<>();
        for (JsonElement task : JsonParser.parseString(call(user, "GET", "MobileAPI/Tasks?includeActive=true", null)).getAsJsonArray()) {
            // a row shows the subject, a transport task's row its type
            subjects.add(task.getAsJsonObject().get("subject").getAsString());
            subjects.add(task.getAsJsonObject().get("taskTypeName").getAsString());
        }
        await(() -> subjects.isEmpty() || texts(tasks.getWindow().getDecorView()).stream().anyMatch(subjects::contains));
        show(tasks);
    }

    /** Prints what the screen shows and writes its screenshot. */
    private void show(Activity activity) throws IOException {
        View screen = activity.getWindow().getDecorView();
        String app = activity.getComponentName().getPackageName();
        String name = ++screens + "-" + app.substring(app.lastIndexOf('.') + 1) + "-" + activity.getClass().getSimpleName();
        List<String> texts = new ArrayList<>();
        onScreen(screen, texts);
        System.out.println("\n== Screen " + name + " ==\n" + String.join("\n", texts));
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screenshot: " + file + ")");
    }

    /** The texts of the views that are on the screen (not those of a page beside it). */
    private static void onScreen(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) onScreen(((ViewGroup) view).getChildAt(i), out);
    }
}
