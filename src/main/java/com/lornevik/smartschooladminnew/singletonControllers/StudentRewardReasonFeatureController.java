/*
 * Fetches the reward reasons a school offers for students and caches them with the reason the user
 * picked. A request registers the singleton on notifier 10 and then sends RewardReasonForStudents.
 * The reply comes back through eventNotify, which unregisters, stores the list when the reply
 * succeeded, and re-posts a UI event chosen by the outcome. The list stays null until the first
 * successful reply, is replaced by each later one, and is reset with the selection by logout.
 */
package com.lornevik.smartschooladminnew.singletonControllers;

import android.util.Log;

import com.lornevik.smartschooladminnew.communication.ErrorInfo;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.StudentRewardReasonModel;
import com.lornevik.smartschooladminnew.notification.EventState;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.webservices.RewardReasonForStudents;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

public class StudentRewardReasonFeatureController implements IEventListener {

    /**
     * The shared instance, built on the first getInstance call and then reused, so every caller
     * sees the same cached list and selection.
     */
    public static StudentRewardReasonFeatureController featureController = null;
    private final String _TAG = this.getClass().getSimpleName();
    boolean flag = false;
    /**
     * Replaced by the reply object itself on each successful reply, not merged; a failed reply
     * leaves the old list in place.
     */
    private ArrayList<StudentRewardReasonModel> arr_reason = null;
    /**
     * Set by the UI and kept apart from the list, so a new list from the server does not reset it.
     */
    private StudentRewardReasonModel rewardReason = null;

    public static StudentRewardReasonFeatureController getInstance() {
        if (featureController == null) {
            featureController = new StudentRewardReasonFeatureController();
        }
        return featureController;
    }

    /**
     * Registering before send means a reply delivered at once still finds this listener; one call
     * covers one reply, since eventNotify unregisters.
     */
    public void getRewardReasonListFromServer(String schoolid) {
        _registerEventListeners();
        new RewardReasonForStudents(schoolid).send();
    }

    private void _registerEventListeners() {
        // The same notifier 10 also carries the UI events that eventNotify posts.
        NotifierFactory.getInstance().getNotifier(10).registerListener(this, ListenerPriority.PRIORITY_MEDIUM);
    }

    public StudentRewardReasonModel getSeletedRewardReason() {
        return rewardReason;
    }

    public void setSeletedRewardReason(
            StudentRewardReasonModel rewardReason) {
        this.rewardReason = rewardReason;
    }

    public ArrayList<StudentRewardReasonModel> getRewardReason() {
        return arr_reason;
    }

    public void clearReasonList() {
        // An empty list is left in place here; only setReasonListNull drops it to null.
        if (arr_reason != null && arr_reason.size() > 0) {
            // Emptying the object first also empties it for any caller still holding the reference
            // returned by getRewardReason.
            arr_reason.clear();
            arr_reason = null;
        }
    }

    /**
     * Drops the reference whatever its size, which covers the empty list that clearReasonList
     * leaves.
     */
    public void setReasonListNull() {
        if (arr_reason != null) {
            arr_reason = null;
        }
    }

    /**
     * Running both steps leaves the list null whether or not it was empty, and the selected reason
     * is reset too.
     */
    public void logout() {
        clearReasonList();
        setReasonListNull();
        rewardReason = null;
    }

    @Override
    public int eventNotify(int eventType, Object eventObject) {
        // Done for any incoming event, so a later request must register again to hear its reply.
        NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
        Log.i(_TAG, " " + eventType);
        // The cast is made for every event type, before the switch checks which event this is.
        ServerResponse response = (ServerResponse) eventObject;

        int errorCode = response.getErrorCode();
        Log.i(_TAG, "Error code id:" + errorCode);
        Object responseObject = response.getResponseObject();
        switch (eventType) {
            case EventTypes.EVENT_ADMIN_STUDENT_REWARD_REASON_RESPONCE_RECIEVED:
                // On success the payload is the reason list; otherwise it is an ErrorInfo carrying
                // the status code.
                if (errorCode == WebserviceConstants.SUCCESS) {
                    arr_reason = (ArrayList<StudentRewardReasonModel>) responseObject;
                    // The whole ServerResponse is forwarded, so UI code can read the list from it
                    // as well as from getRewardReason.
                    NotifierFactory.getInstance().getNotifier(10)
                            .eventNotifyOnThread(EventTypes.EVENT_UI_ADMIN_STUDENT_REWARD_REASON_RESPONCE_RECIEVED, response);
                } else {
                    ErrorInfo errorInfo = (ErrorInfo) responseObject;
                    // The status code from ErrorInfo picks the UI event: 204 maps to the
                    // empty-result event, 400 to bad request, and any other code, for example 500,
                    // falls to the unauthorized event.
                    int statusCode = errorInfo.getErrorCode();

                    // 204: no content, 400: bad request
                    if (statusCode == 204) {
                        NotifierFactory.getInstance().getNotifier(10)
                                .eventNotifyOnThread(EventTypes.EVENT_UI_NO_ADMIN_STUDENT_REWARD_REASON_RESPONCE_RECIEVED, response);
                    } else if (statusCode == 400) {
                        NotifierFactory.getInstance().getNotifier(10)
                                .eventNotifyOnThread(EventTypes.EVENT_UI_BAD_REQUEST, response);

                    } else {
                        NotifierFactory.getInstance().getNotifier(10)
                                .eventNotifyOnThread(EventTypes.EVENT_UI_UNAUTHORIZED, response);

                    }
                }

                break;

        }
        // Event types outside the switch also end here, so the reply is reported as processed in
        // every case.
        return EventState.EVENT_PROCESSED;
    }
}
