package api;

import static org.junit.Assert.assertEquals;

import com.ralvenex.unitetaskmanager.models.AssistanceRequestBody;
import com.ralvenex.unitetaskmanager.models.assistance.AssistanceInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.listeners.AssistanceApiCallsInterface;
import app.resources.StringResources;
import app.tortenex.RequestAssistanceFragment;

/** Asking for assistance on a task, and taking the request back. */
public class AssistanceApiTest extends StandInSession {

    /** The screen that asks, shown without a task so that it fetches nothing itself. */
    private RequestAssistanceFragment screen() {
        RequestAssistanceFragment fragment = new RequestAssistanceFragment();
        // commitNow attaches the fragment at once, so its binding exists before the test touches
        // it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Recording the result key in calls lets await wait for the edit_assistance result the
        // same way it waits for a listener method.
        activity.getSupportFragmentManager().setFragmentResultListener("edit_assistance", activity, (key, result) -> calls.add(key));
        return fragment;
    }

    @Test
    public void infoRequestAndRemoval() {
        AssistanceApiCallsInterface listener = listener(AssistanceApiCallsInterface.class);
        AssistanceApiCalls assistance = new AssistanceApiCalls(listener, activity);
        assistance.getAssistanceInfo(3, listener);
        await("onAssistanceInfoLoaded");
        AssistanceInfo info = arg("onAssistanceInfoLoaded");
        // Task 3 is served with 3 available users and 1 required assignee.
        assertEquals(3, info.getUsers().getAvailableUsers().size());
        assertEquals(1, (int) info.getRequiredAssignees().getValue());

        // User 3 is chosen for task 3, so the next info fetch must list id 3 as selected.
        assistance.createAssistance(screen(), new AssistanceRequestBody(3, 2, List.of(3), List.of(), List.of()));
        await("edit_assistance");
        assistance.getAssistanceInfo(3, listener);
        await("onAssistanceInfoLoaded");
        assertEquals(List.of(3), this.<AssistanceInfo>arg("onAssistanceInfoLoaded").getUsers().getSelectedIds());
        assistance.removeAssistance(3, listener);
        await("onRequestCancelled");
    }

    @Test
    public void emptyUnknownAndUnauthorizedRequestsFail() {
        AssistanceApiCallsInterface listener = listener(AssistanceApiCallsInterface.class);
        AssistanceApiCalls assistance = new AssistanceApiCalls(listener, activity);
        RequestAssistanceFragment screen = screen();
        // The button is disabled first, so its becoming enabled again marks that the failed create
        // has finished.
        screen.binding.createButton.setEnabled(false);
        assistance.createAssistance(screen, new AssistanceRequestBody(3, 1, List.of(), List.of(), List.of()));
        await(() -> screen.binding.createButton.isEnabled());
        assertEquals("Choose at least one user, role or team", dialogText());
        assistance.removeAssistance(5, listener);
        // A failed removal shows up only in the dialog, so the wait is on its text.
        await(() -> dialogText().equals("Task 5 has no assistance request"));
        assistance.getAssistanceInfo(99, listener);
        await("hideProgress");
        assertEquals(string(StringResources.general_server_error_message), dialogText());

        // The stale token replaces the valid one, and the next fetch comes back unauthorized.
        logIn("anna", "stale-token");
        assistance.getAssistanceInfo(3, listener);
        await("hideProgress");
        assertEquals(string(StringResources.unauthorized_error_message), dialogText());
    }
}
