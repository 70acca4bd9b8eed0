/*
 * Builds the app's simple message dialog and the two pickers for reward reasons. Both pickers use
 * the same pattern. The given list backs an adapter, and a tap stores the tapped reason in the
 * matching controller and copies its text into the reason field of AssignPointsFragment.
 */
package com.lornevik.smartschooladminnew.android.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lornevik.smartschooladminnew.adapters.CustomRewardReasonListForStudentAdapter;
import com.lornevik.smartschooladminnew.adapters.CustomRewardReasonListForTeacherAdapter;
import com.lornevik.smartschooladminnew.modelclass.StudentRewardReasonModel;
import com.lornevik.smartschooladminnew.modelclass.TeacherRewardReasonModel;
import com.lornevik.smartschooladminnew.singletonControllers.StudentRewardReasonFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherRewardReasonFeatureController;
import com.lornevik.smartschooladminnew.ui.AssignPointsFragment;

import java.util.ArrayList;

/**
 * Message dialogs and the reward reason pickers.
 */
public class HelperClass {

    /**
     * A null listener on OK means the tap only closes the dialog.
     */
    public static void OpenAlertDialog(String message, Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * A picked reason becomes the selected reason of the teacher reason controller and is written
     * into the reason field of AssignPointsFragment.
     */
    public static void OpenRewardReasonListItemDialog_For_Teacher(String title, final ArrayList<TeacherRewardReasonModel> arr_reason, Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setAdapter(new CustomRewardReasonListForTeacherAdapter(activity, arr_reason), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row, and the adapter shows arr_reason itself, so the
                        // same index finds the shown reason.
                        TeacherRewardReasonFeatureController.getInstance().setSeletedRewardReason(arr_reason.get(which));
                        // A static field of AssignPointsFragment, so that fragment's view must
                        // exist when a reason is picked, or this throws.
                        AssignPointsFragment.etxt_reason.setText(arr_reason.get(which).getReason());
                    }
                })
                .show();
    }

    /**
     * Works like the teacher picker, but stores the reason in the student reason controller.
     */
    public static void OpenRewardReasonListItemDialog_For_Student(String title, final ArrayList<StudentRewardReasonModel> arr_reason, Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setAdapter(new CustomRewardReasonListForStudentAdapter(activity, arr_reason), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StudentRewardReasonFeatureController.getInstance().setSeletedRewardReason(arr_reason.get(which));
                        AssignPointsFragment.etxt_reason.setText(arr_reason.get(which).getReason());
                    }
                })
                .show();
    }
}
