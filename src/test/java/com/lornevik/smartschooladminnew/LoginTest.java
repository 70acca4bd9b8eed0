package com.lornevik.smartschooladminnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestCase {

    @Test
    public void startsAtTheLoginScreen() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof LoginActivity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.etxt_userid).getVisibility());
        assertEquals("Password", ((EditText) activity.findViewById(R.id.etxt_passwd)).getHint().toString());
        assertEquals("Remember me", ((CheckBox) activity.findViewById(R.id.chkremember)).getText().toString());
        assertEquals("Test", ((RadioButton) activity.findViewById(R.id.rbtn_test)).getText().toString());
        assertEquals("Production", ((RadioButton) activity.findViewById(R.id.rbtn_production)).getText().toString());
    }
}
