/*
 * Shows one screen chosen by the ACTIVITY_NAME string in the starting intent. The teacher or
 * student name stores the user type in UserModel and opens a list. The two reward names store the
 * type in SharePointsTypeModel and open the assign screen; every other name does the same but
 * opens the distribute screen. The fragments read these static values, as UserDetailActivity does
 * for the user type. List screens also get a search item that opens SearchActivity with the same
 * name.
 */
package com.lornevik.smartschooladminnew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.lornevik.smartschooladminnew.modelclass.SharePointsTypeModel;
import com.lornevik.smartschooladminnew.modelclass.UserModel;
import com.lornevik.smartschooladminnew.ui.AssignPointsFragment;
import com.lornevik.smartschooladminnew.ui.DistributePointsFragment;
import com.lornevik.smartschooladminnew.ui.StudentFragment;
import com.lornevik.smartschooladminnew.ui.TeacherFragment;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

/**
 * Shows what its ACTIVITY_NAME extra names: the teacher or student list, or the reward or
 * distribute screen of a points flow.
 */
public class MainActivity extends AppCompatActivity {
    private String activity_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar_main));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The extra must be present: the equals calls below throw on null.
        activity_name = getIntent().getStringExtra(WebserviceConstants.ACTIVITY_NAME);
        Fragment fragment;
        if (activity_name.equals(WebserviceConstants.TEACHERS) || activity_name.equals(WebserviceConstants.STUDENTS)) {
            // Static, so the list fragment and UserDetailActivity read it later; the last
            // MainActivity created decides it for all of them.
            UserModel.setUSERTYPE(activity_name);
            getSupportActionBar().setTitle(activity_name);
            fragment = activity_name.equals(WebserviceConstants.TEACHERS) ? new TeacherFragment() : new StudentFragment();
        } else if (activity_name.equals(WebserviceConstants.REWARD_GREEN_POINT_TO_STUDENT)
                || activity_name.equals(WebserviceConstants.REWARD_BLUE_POINT_TO_TEACHER)) {
            SharePointsTypeModel.setACTIVITYTYPE(activity_name);
            getSupportActionBar().setTitle(WebserviceConstants.REWARD_POINTS);
            fragment = new AssignPointsFragment();
        } else {
            SharePointsTypeModel.setACTIVITYTYPE(activity_name);
            getSupportActionBar().setTitle(WebserviceConstants.DISTRIBUTE_POINTS);
            fragment = new DistributePointsFragment();
        }
        // The fragment is built on every creation but committed only on the first; after
        // recreation the restored fragment stays, while the static type above is still set again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container_main, fragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the two list screens get the search item; the points screens show no menu items.
        if (activity_name.equals(WebserviceConstants.TEACHERS) || activity_name.equals(WebserviceConstants.STUDENTS)) {
            getMenuInflater().inflate(R.menu.menu_search, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.menu_search) {
            Intent intent = new Intent(this, SearchActivity.class);
            // Passes the same name on, so the search runs over the same kind of user as the list.
            intent.putExtra(WebserviceConstants.ACTIVITY_NAME, activity_name);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
