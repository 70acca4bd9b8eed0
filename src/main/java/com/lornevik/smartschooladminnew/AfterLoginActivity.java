/*
 * Runs the admin's session once login has succeeded. On creation it makes sure the login
 * controller holds the admin's schools, marks the first one as selected, and shows the home
 * screen. Menu items swap a new fragment into the shared container and set the toolbar title to
 * match. Log out clears every feature controller, the stored preferences and the local tables,
 * then goes back to the login screen.
 */
package com.lornevik.smartschooladminnew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.lornevik.smartschooladminnew.android.utils.SmartCookieSharedPreferences;
import com.lornevik.smartschooladminnew.singletonControllers.HomeFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.PurchaseCardFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.StudentFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.StudentRewardReasonFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherRewardReasonFeatureController;
import com.lornevik.smartschooladminnew.ui.HomeFragment;
import com.lornevik.smartschooladminnew.ui.PointsFragment;
import com.lornevik.smartschooladminnew.ui.PurchasePointFragment;

/**
 * The admin's screen after login: home, points and purchase points, and log out.
 */
public class AfterLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar_main));

        // a new process (after the system ended the app) has no admin in memory: read it back
        if (LoginFeatureController.getInstance().getSchool() == null) {
            // Reads the admin back from the local database under the stored user id. The next line
            // calls get(0) on the school list, so the list must then hold at least one school.
            MainApplication.dbhelper.getUserdata(SmartCookieSharedPreferences.getUser_Id());
        }
        // The first school becomes the selected one each time the activity is created, whatever
        // was selected before.
        LoginFeatureController.getInstance().setSeletedSchool(LoginFeatureController.getInstance().getSchool().get(0));

        // Only on first creation; after a configuration change the fragment manager restores the
        // fragment that was showing, and adding Home here would replace it.
        if (savedInstanceState == null) {
            _showFragment(new HomeFragment(), "Home");
        }
    }

    /**
     * The new fragment replaces the container's fragment without being added to the back stack, so
     * Back leaves this activity instead of stepping back through earlier screens.
     */
    private void _showFragment(Fragment fragment, String title) {
        getSupportActionBar().setTitle(title);
        getSupportFragmentManager().beginTransaction().replace(R.id.container_main, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_after_login, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each fragment item builds a new fragment, so switching screens never reuses an earlier
        // instance or its state.
        switch (item.getItemId()) {
            case R.id.menu_home:
                _showFragment(new HomeFragment(), "Home");
                return true;
            case R.id.menu_points:
                _showFragment(new PointsFragment(), "Points");
                return true;
            case R.id.menu_purchase_points:
                _showFragment(new PurchasePointFragment(), "Purchase Points");
                return true;
            case R.id.menu_logout:
                _logout();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Every controller, the preferences and the local tables are cleared before the login screen
     * opens, so nothing of this admin is left for the next login. finish() takes this screen off
     * the back stack.
     */
    private void _logout() {
        LoginFeatureController.getInstance().logout();
        HomeFeatureController.getInstance().logout();
        TeacherFeatureController.getInstance().logout();
        StudentFeatureController.getInstance().logout();
        TeacherRewardReasonFeatureController.getInstance().logout();
        StudentRewardReasonFeatureController.getInstance().logout();
        PurchaseCardFeatureController.getInstance().logout();
        SmartCookieSharedPreferences.Logout();
        MainApplication.dbhelper.deleteAllTable();
        finish();
        startActivity(new Intent(this, LoginActivity.class));
    }
}
