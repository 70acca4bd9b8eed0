/*
 * Runs a search screen over one school's teachers or students, choosing which by the logged-in
 * user type. On creation it takes the selected school from the login controller and shows the list
 * already held by the teacher or student feature controller, if the local database has rows for
 * that school. Typing filters the visible adapter in place, while the keyboard search action or
 * the search icon sends the trimmed text to the server through the same controller. Each request
 * first registers this activity with two notifiers, and eventNotify redraws the list from the
 * controller's array, shows a snackbar and unregisters from the notifier that delivered the event.
 * Every view update is posted with runOnUiThread, so notifier callbacks can change views from
 * whatever thread delivers them.
 */
package com.lornevik.smartschooladminnew;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornevik.smartschooladminnew.adapters.StudentRecyclerViewAdapter;
import com.lornevik.smartschooladminnew.adapters.TeacherRecyclerViewAdapter;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.helperclasses.SpacesItemDecoration;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.modelclass.StudentModel;
import com.lornevik.smartschooladminnew.modelclass.TeacherModel;
import com.lornevik.smartschooladminnew.modelclass.UserModel;
import com.lornevik.smartschooladminnew.notification.EventState;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.StudentFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherFeatureController;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

public class SearchActivity extends AppCompatActivity implements IEventListener, View.OnClickListener {

    /**
     * Log tag taken from the runtime class's simple name.
     */
    private final String _TAG = this.getClass().getSimpleName();
    Toolbar mToolbar;
    /**
     * Holds the ACTIVITY_NAME extra, or stays empty when onCreate cannot read it.
     */
    String intent = "";
    private EditText etxt_search_item;
    private ImageView img_search_item;
    private RecyclerView lst_list;
    private CoordinatorLayout coordinatorLayout;
    private RelativeLayout rel_progress_btm;
    private TextView txt_progress_btm;
    private ProgressBar progressBar_btm;
    private School school = null;

    private ArrayList<TeacherModel> arr_teacher = null;
    private ArrayList<StudentModel> arr_student = null;

    /**
     * A value of 1 or less gives a vertical list; a larger value gives a grid with that many
     * columns and spacing between items.
     */
    private int mColumnCount = 1;
    /**
     * Only the adapter for the current user type gets created, and it stays null until a non-empty
     * list has been shown.
     */
    private TeacherRecyclerViewAdapter teacherRecyclerViewAdapter = null;

    private StudentRecyclerViewAdapter studentRecyclerViewAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        _IntiToolbar();
        _InitUi();
        // Must come before the data loads and searches, which read this school's user id and
        // school id.
        school = LoginFeatureController.getInstance().getSeletedSchool();
        _RegisterListener();
        try {
            // A missing extra makes getStringExtra return null, so toString throws; the exception
            // is caught and intent keeps its empty default.
            intent = getIntent().getStringExtra("ACTIVITY_NAME").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the exact strings "Teachers" and "Students" load a list; any other user type shows
        // nothing and later searches send no request.
        if (UserModel.getUSERTYPE().equals("Teachers")) {

            getTeacherDataFromLocalDB();

        } else if (UserModel.getUSERTYPE().equals("Students")) {

            getStudentDataFromLocalDB();
        }
        etxt_search_item.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Filters whichever adapter exists; before any list has been shown both are null
                // and typing has no effect.
                if (teacherRecyclerViewAdapter != null) {
                    teacherRecyclerViewAdapter.getFilter().filter(charSequence);
                } else if (studentRecyclerViewAdapter != null) {
                    studentRecyclerViewAdapter.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etxt_search_item.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (UserModel.getUSERTYPE().equals("Teachers")) {
                        SearchTeacherValue();
                    } else if (UserModel.getUSERTYPE().equals("Students")) {
                        SearchStudentValue();
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs after the search starts.
                return false;
            }
        });
    }

    private void _IntiToolbar() {
        mToolbar = findViewById(R.id.toolbar_search);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void _InitUi() {
        etxt_search_item = findViewById(R.id.etxt_search_item);
        img_search_item = findViewById(R.id.img_search_item);
        lst_list = findViewById(R.id.list_user_list);
        coordinatorLayout = findViewById(R.id.coordinator_user_type_list);
        rel_progress_btm = findViewById(R.id.rel_bottom_progress);
        txt_progress_btm = findViewById(R.id.txt_progress_bar_bottom);
        progressBar_btm = findViewById(R.id.progressBar_bottom);

    }

    private void _RegisterListener() {
        // Only the search icon gets this listener, so onClick checks for that id.
        img_search_item.setOnClickListener(this);

    }

    private void getTeacherDataFromLocalDB() {
        // A list is shown only when the database holds at least one teacher for the school's user
        // id; the rows shown come from the controller's array, not from this query.
        if ((MainApplication.dbhelper.getTecaherfromDB(school.getUserId()) != null) && MainApplication.dbhelper.getTecaherfromDB(school.getUserId()).size() >= 1) {
            arr_teacher = TeacherFeatureController.getInstance().get_arr_Teacher();
            ShowTeacherList(arr_teacher);
        }
    }

    private void getStudentDataFromLocalDB() {
        // Same check as for teachers: at least one stored student for the school's user id, with
        // the rows taken from the controller's array.
        if ((MainApplication.dbhelper.getStudentfromDB(school.getUserId()) != null) && MainApplication.dbhelper.getStudentfromDB(school.getUserId()).size() >= 1) {
            arr_student = StudentFeatureController.getInstance().get_arr_Student();
            ShowStudentList(arr_student);
        }
    }

    private void SearchStudents(String schoolid, String userid) {
        // Both listeners are registered before the request goes out, so an event raised by the
        // request reaches eventNotify.
        _registerEventListeners();
        _registerNetworkListener();
        StudentFeatureController.getInstance().searchstudentfromServer(schoolid, userid);
    }

    private void SearchTeacher(String schoolid, String userid) {
        // Registration comes first here too; eventNotify removes each listener again when its
        // notifier reports back.
        _registerEventListeners();
        _registerNetworkListener();
        TeacherFeatureController.getInstance().searchteacherfromServer(schoolid, userid);
    }

    public void ShowTeacherList(final ArrayList<TeacherModel> arr_teacher) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A null or empty list leaves the screen as it was. A successful search that finds
                // no teachers keeps the earlier rows and still shows the updated snackbar.
                if (arr_teacher != null && arr_teacher.size() >= 1) {


                    // With mColumnCount at its initial 1, the linear branch is taken.
                    if (mColumnCount <= 1) {
                        lst_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    } else {
                        lst_list.setLayoutManager(new GridLayoutManager(getApplicationContext(), mColumnCount));
                        final int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.grid_margin);
                        lst_list.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
                    }

                    // The first call creates the adapter. Later calls replace its rows with the
                    // new list and scroll back to the first row.
                    if (teacherRecyclerViewAdapter == null) {
                        teacherRecyclerViewAdapter = new TeacherRecyclerViewAdapter(arr_teacher, null, SearchActivity.this);
                        lst_list.setAdapter(teacherRecyclerViewAdapter);
                    } else {
                        teacherRecyclerViewAdapter.addItems(arr_teacher);
                        teacherRecyclerViewAdapter.notifyDataSetChanged();
                        lst_list.scrollToPosition(0);
                    }

                }
            }
        });

    }


    public void ShowStudentList(final ArrayList<StudentModel> arr_student) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // A null or empty list leaves the earlier rows in place, the same as for teachers.
                if (arr_student != null && arr_student.size() >= 1) {


                    if (mColumnCount <= 1) {
                        lst_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    } else {
                        lst_list.setLayoutManager(new GridLayoutManager(getApplicationContext(), mColumnCount));
                        final int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.grid_margin);
                        lst_list.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
                    }

                    // The first call creates and attaches the adapter. Later calls hand it the new
                    // rows and scroll back to the top.
                    if (studentRecyclerViewAdapter == null) {
                        studentRecyclerViewAdapter = new StudentRecyclerViewAdapter(arr_student, null, SearchActivity.this);
                        lst_list.setAdapter(studentRecyclerViewAdapter);
                    } else {
                        studentRecyclerViewAdapter.addItems(arr_student);
                        studentRecyclerViewAdapter.notifyDataSetChanged();
                        lst_list.scrollToPosition(0);
                    }

                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in _IntiToolbar, closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_search_item) {
            if (UserModel.getUSERTYPE().equals("Teachers")) {
                SearchTeacherValue();
            } else if (UserModel.getUSERTYPE().equals("Students")) {
                SearchStudentValue();
            }
        }
    }

    /**
     * Text such as "  " trims to "" and sends no request; otherwise the school id and the text go
     * to the student search.
     */
    private void SearchStudentValue() {
        String value = etxt_search_item.getText().toString().trim();
        if (!value.equals("")) {
            SearchStudents(school.getUserSchoolId(), value);
        }
    }

    /**
     * Same rule as for students: whitespace-only input is dropped, and anything else is sent with
     * the school's id.
     */
    private void SearchTeacherValue() {
        String value = etxt_search_item.getText().toString().trim();
        if (!value.equals("")) {
            SearchTeacher(school.getUserSchoolId(), value);
        }
    }

    // Notifier 10 delivers the search results
    private void _registerEventListeners() {
        NotifierFactory.getInstance().getNotifier(10).registerListener(this, ListenerPriority.PRIORITY_MEDIUM);
    }


    // Notifier 1 delivers network state changes
    private void _registerNetworkListener() {
        NotifierFactory.getInstance().getNotifier(1).registerListener(this, ListenerPriority.PRIORITY_MEDIUM);
    }

    @Override
    public int eventNotify(int eventType, Object eventObject) {
        // A null event object leaves errorCode at FAILURE, so a result event without a response
        // shows the not-available snackbar.
        ServerResponse serverResponse = (ServerResponse) eventObject;
        int errorCode = WebserviceConstants.FAILURE;
        if (serverResponse != null) {
            errorCode = serverResponse.getErrorCode();
        }
        // Logs the raw event type number for each event received.
        Log.i(_TAG, "" + eventType);
        switch (eventType) {
            // network unavailable
            case EventTypes.EVENT_NETWORK_UNAVAILABLE:

                // The network listener is removed after its first event, so each search shows at
                // most one network message.
                NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
                ShowNetworkMessage(false);

                break;
            // network available
            case EventTypes.EVENT_NETWORK_AVAILABLE:

                NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
                ShowNetworkMessage(true);
                break;
            case EventTypes.EVENT_UI_BAD_REQUEST:


                // Only notifier 10 is released here; the network listener stays registered until a
                // network event arrives.
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
                ShowbadRequestMessage();

                break;
            case EventTypes.EVENT_UI_UNAUTHORIZED:


                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
                ShowDataAvailable(false);

                break;

            // search finished
            case EventTypes.EVENT_UI_SPECIFIC_ENTITY_FROM_SCHOOL_RESPONCE_RECIEVED:
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
                // On success the rows are read again from the feature controller, not from the
                // event object, then shown for the current user type.
                if (errorCode == WebserviceConstants.SUCCESS) {
                    if (UserModel.getUSERTYPE().equals("Teachers")) {
                        ShowTeacherList(TeacherFeatureController.getInstance().get_arr_Teacher());
                    } else if (UserModel.getUSERTYPE().equals("Students")) {
                        ShowStudentList(StudentFeatureController.getInstance().get_arr_Student());
                    }
                    ShowDataAvailable(true);
                } else {
                    ShowDataAvailable(false);
                }

                break;
            case EventTypes.EVENT_UI_NO_SPECIFIC_ENTITY_FROM_SCHOOL_RESPONCE_RECIEVED:
                // An empty result leaves the old list on screen and only shows the warning.
                NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
                ShowDataAvailable(false);
                break;
            default:
                break;
        }


        // Every event type, including unhandled ones, is reported as processed.
        return  EventState.EVENT_PROCESSED;
    }

    /**
     * True shows an info snackbar for updated data, and false shows a warning that no data is
     * available; both are anchored to the coordinator layout.
     */
    public void ShowDataAvailable(final boolean visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visibility) {
                    MainApplication.dialogHelper.InfoSnackbar("Data has been updated", coordinatorLayout);
                } else {
                    MainApplication.dialogHelper.WarningSnackbar("Data is not available", coordinatorLayout);
                }

            }
        });


    }


    /**
     * True shows a network-available info snackbar, and false shows a warning.
     */
    public void ShowNetworkMessage(final boolean visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visibility) {
                    MainApplication.dialogHelper.InfoSnackbar("Network Available", coordinatorLayout);
                } else {
                    MainApplication.dialogHelper.WarningSnackbar("Network Not Available!!", coordinatorLayout);
                }

            }
        });

    }

    /**
     * Shown after a bad-request event, once the result listener has been removed.
     */
    public void ShowbadRequestMessage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainApplication.dialogHelper.WarningSnackbar("Bad Request!!", coordinatorLayout);
            }
        });

    }
}
