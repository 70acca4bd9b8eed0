/*
 * Shows the details of the teacher or student chosen in the list. The static user type set by
 * MainActivity picks which controller's selected user is read. The main fields are shown in one
 * text view, one per line, with the user's full name as the toolbar title. Up closes the screen.
 */
package com.lornevik.smartschooladminnew.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.modelclass.StudentModel;
import com.lornevik.smartschooladminnew.modelclass.TeacherModel;
import com.lornevik.smartschooladminnew.modelclass.UserModel;
import com.lornevik.smartschooladminnew.singletonControllers.StudentFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherFeatureController;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

/**
 * The main fields of the teacher or student that the list set as selected.
 */
public class UserDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        setSupportActionBar(findViewById(R.id.toolbar_main));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView txt_detail = findViewById(R.id.txt_user_detail);

        // Any type other than the teacher name shows the selected student.
        if (UserModel.getUSERTYPE().equals(WebserviceConstants.TEACHERS)) {
            // The list must have set a selected teacher before opening this screen; a null here
            // throws on the next line.
            TeacherModel teacher = TeacherFeatureController.getInstance().getSeletedTeacher();
            getSupportActionBar().setTitle(teacher.getKEY_TEACHER_FULL_NAME());
            // All fields go into one TextView, each on its own line, as label and value.
            txt_detail.setText("Teacher Id: " + teacher.getKEY_TEACHER_ID()
                    + "\nEmail: " + teacher.getKEY_TEACHER_EMAIL()
                    + "\nPhone: " + teacher.getKEY_TEACHER_PHONE()
                    + "\nSchool: " + teacher.getKEY_TEACHER_CURRENT_SC_NAME()
                    + "\nDepartment: " + teacher.getKEY_TEACHER_DEPARTMENT()
                    + "\nGreen Points: " + teacher.getKEY_TEACHER_BALANCE_POINTS()
                    + "\nBlue Points: " + teacher.getKEY_TEACHER_BALANCE_BLUE_POINTS());
        } else {
            // The selected student must be set in the same way.
            StudentModel student = StudentFeatureController.getInstance().getSeletedStudent();
            getSupportActionBar().setTitle(student.getKEY_STUDENT_FULL_NAME());
            txt_detail.setText("Student PRN: " + student.getKEY_STUDENT_PRN()
                    + "\nEmail: " + student.getKEY_STUDENT_EMAIL()
                    + "\nPhone: " + student.getKEY_STUDENT_PHONE()
                    + "\nSchool: " + student.getKEY_STUDENT_SCHOOL_NAME()
                    + "\nClass: " + student.getKEY_STUDENT_CLASS()
                    + "\nGreen Points: " + student.getKEY_STUDENT_BAL_GREEN_POINT()
                    + "\nBlue Points: " + student.getKEY_STUDENT_BAL_BLUE_POINT());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes this activity and goes back to the screen that opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
