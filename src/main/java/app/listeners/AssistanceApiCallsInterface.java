package app.listeners;

import com.ralvenex.unitetaskmanager.models.assistance.AssistanceInfo;

/**
 * Results of AssistanceApiCalls: the assistance info loaded, a failed load (hideProgress) and a
 * removed assistance request (onRequestCancelled).
 */
public interface AssistanceApiCallsInterface {
    void onAssistanceInfoLoaded(AssistanceInfo info);

    void hideProgress();

    void onRequestCancelled();
}
