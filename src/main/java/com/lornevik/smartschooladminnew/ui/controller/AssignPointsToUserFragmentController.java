/*
 * Drives the screen where an admin gives points to a student or a teacher. It fills the fragment's
 * gallery with people of the current user type, checks the entered amount against the admin's
 * balance, and sends the award through AssignPointsFeatureController. Two static settings steer
 * it: UserModel.getUSERTYPE() picks the list, and SharePointsTypeModel.getACTIVITYTYPE() picks the
 * submit and reason paths. The chosen person and reason live in the feature controller singletons,
 * so a gallery pick and a reason pick must come before submit. Each request registers this object
 * on notifiers 10 and 1, and eventNotify then unregisters, hides progress and updates the
 * fragment.
 */
package com.lornevik.smartschooladminnew.ui.controller;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.RelativeLayout;

import com.lornevik.smartschooladminnew.R;
import com.lornevik.smartschooladminnew.android.utils.HelperClass;
import com.lornevik.smartschooladminnew.communication.ServerResponse;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.modelclass.SharePointsTypeModel;
import com.lornevik.smartschooladminnew.modelclass.StudentModel;
import com.lornevik.smartschooladminnew.modelclass.StudentRewardReasonModel;
import com.lornevik.smartschooladminnew.modelclass.TeacherModel;
import com.lornevik.smartschooladminnew.modelclass.TeacherRewardReasonModel;
import com.lornevik.smartschooladminnew.modelclass.UserModel;
import com.lornevik.smartschooladminnew.network.NetworkManager;
import com.lornevik.smartschooladminnew.notification.EventState;
import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.IEventListener;
import com.lornevik.smartschooladminnew.notification.ListenerPriority;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;
import com.lornevik.smartschooladminnew.services.AdminInfoService;
import com.lornevik.smartschooladminnew.singletonControllers.AssignPointsFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.StudentFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.StudentRewardReasonFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherRewardReasonFeatureController;
import com.lornevik.smartschooladminnew.ui.AssignPointsFragment;
import com.lornevik.smartschooladminnew.webservices.WebserviceConstants;

import java.util.ArrayList;

/**
 * Handles clicks by view id and events from the notifiers. It writes all UI output through the
 * fragment reference, which close clears.
 */
public class AssignPointsToUserFragmentController implements View.OnClickListener,IEventListener
{
	private final String _TAG = getClass().getSimpleName();
	
	private EditText etxt_share_points;
	private Button btnSubmitPoints;
	Gallery gallery;
	private UserModel model;
	static public RelativeLayout rel_lay_thanqreason;
	private EditText etxt_reason;
	 /**
	  * Trimmed points text as last read by getInput; onClick refreshes it right before reading it.
	  */
	 String Assignedpoints = "0";
	 
	private AssignPointsFragment _assignPointsFragment = null;
	private ArrayList<UserModel> arr_user = null;
	private ArrayList<TeacherModel> arr_teachers = null;
	private ArrayList<StudentModel> arr_students = null;
	private TeacherModel teacherModel = null;
	private StudentModel studentModel = null;
	private School school = null;
	
	private View _view; 
	
	/**
	 * The view must contain the points field, submit button, gallery and reason field, because
	 * _initUI looks them up before anything else runs. The lists are taken once, here; if the user
	 * type is neither "Students" nor "Teachers", no list is shown and both list fields stay null.
	 */
	public AssignPointsToUserFragmentController(AssignPointsFragment assignPointsFragment, View view) 
	{
		_assignPointsFragment = assignPointsFragment;
		_view = view;
		_initUI();
		
		school = LoginFeatureController.getInstance().getSeletedSchool();
		_assignPointsFragment.showadminprofile(school);
		
		// Exact string match; each branch fills only its own list, and the gallery listener reads
		// the list for the same user type.
		if(UserModel.getUSERTYPE().equals("Students"))
		{
			arr_students = StudentFeatureController.getInstance().get_arr_Student();
			_assignPointsFragment.showStudents(arr_students);
			_assignPointsFragment.setReasonLayoutVisible(true);
		}
		else if(UserModel.getUSERTYPE().equals("Teachers"))
		{
			arr_teachers = TeacherFeatureController.getInstance().get_arr_Teacher();
			_assignPointsFragment.showTeachers(arr_teachers);
			_assignPointsFragment.setReasonLayoutVisible(true);
		}
		
		// The gallery position indexes straight into the list shown above, so the adapter order
		// must match arr_teachers or arr_students. Storing the pick in the feature controller is
		// how onClick later finds the recipient.
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) 
			{
				if(UserModel.getUSERTYPE().equals("Teachers"))
				{
					TeacherModel teacherModel = arr_teachers.get(position);
					TeacherFeatureController.getInstance().setSeletedTeacher(teacherModel);
					
					_assignPointsFragment.showTeacherdetail(teacherModel);
					
				}
				else if(UserModel.getUSERTYPE().equals("Students"))
				{
					StudentModel studentModel = arr_students.get(position);
					StudentFeatureController.getInstance().setSeletedStudent(studentModel);
					
					_assignPointsFragment.showStudentdetail(studentModel);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) 
			{
				
			}
		});
	}
	
	/**
	 * Trimming means " 12 " is read as "12" and passes the pattern in onClick.
	 */
	private void getInput()
	{
		Assignedpoints = etxt_share_points.getText().toString().trim();
	}
	
	
	/**
	 * Must run before the constructor touches gallery; findViewById returns null for an id absent
	 * from the given view.
	 */
	private void _initUI()
	{
		etxt_share_points = _view.findViewById(R.id.etxt_points_share_points);
		btnSubmitPoints = _view.findViewById(R.id.btn_assign_now_share_points);
		gallery = _view.findViewById(R.id.galleryslider_share_points);
		etxt_reason = _view.findViewById(R.id.etxt_reward_reson_share_points);
	}
	
	/**
	 * Called before every request so the reply can reach eventNotify, which removes this
	 * registration again when a matching reply arrives.
	 */
	private void _registerEventListeners()
	{
		NotifierFactory.getInstance().getNotifier(10).registerListener(this,ListenerPriority.PRIORITY_MEDIUM);
	}
	
	/**
	 * Only the bad-request and network cases in eventNotify remove this registration; close always
	 * does.
	 */
	private void _registerNetworkListener()
	{
		NotifierFactory.getInstance().getNotifier(1).registerListener(this,ListenerPriority.PRIORITY_MEDIUM); 
	}
	
	/**
	 * Clears the fragment reference and removes the listener registrations.
	 */
	public void close() 
	{
		// Once the reference is dropped there is no fragment to update, so the two unregister
		// calls below stop this object from being notified.
		if(_assignPointsFragment != null)
			_assignPointsFragment = null;
		NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
		NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
	}

	/**
	 * Listeners are registered before the request is sent so its reply is not missed; the progress
	 * shown here is hidden again in eventNotify. key receives the activity type string matched in
	 * onClick.
	 */
	private void SubmitAssignedPoints(String school_id,String assignee_user_id,String points,String reason_id,String key)
	{
		_registerEventListeners();
		_registerNetworkListener(); 
		AssignPointsFeatureController.getInstance().AssignPoints(school_id, assignee_user_id,points,reason_id,key);
		_assignPointsFragment.ShowProgress(true);	
	}
	
	/**
	 * Same order as SubmitAssignedPoints; the fetched list is shown by eventNotify when the
	 * teacher reason reply arrives.
	 */
	private void GetRewardReasonFor_Teacher(String school_id)
	{
		_registerEventListeners();
		_registerNetworkListener(); 
		TeacherRewardReasonFeatureController.getInstance().getRewardReasonListFromServer(school_id);
		_assignPointsFragment.ShowProgress(true);	
	}
	
	/**
	 * Same flow for students; eventNotify opens the student dialog when the reply arrives.
	 */
	private void GetRewardReasonFor_Student(String school_id)
	{
		_registerEventListeners();
		_registerNetworkListener(); 
		StudentRewardReasonFeatureController.getInstance().getRewardReasonListFromServer(school_id);
		_assignPointsFragment.ShowProgress(true);	
	}
	
	/**
	 * Passes whatever list the teacher reason controller currently holds to the fragment's dialog.
	 */
	private void ShowRewardReasonDialogForTeacher()
	{
		 ArrayList<TeacherRewardReasonModel> arr_reason = TeacherRewardReasonFeatureController.getInstance().getRewardReason();
		 _assignPointsFragment.showReasonDialogForTeacher(arr_reason);
	}
	
	private void ShowRewardReasonDialogForStudent()
	{
		 ArrayList<StudentRewardReasonModel> arr_reason = StudentRewardReasonFeatureController.getInstance().getRewardReason();
		 _assignPointsFragment.showReasonDialogForStudent(arr_reason);
	}
	
	/**
	 * Dispatches on view id; only the submit button and the reason field are handled, and other
	 * ids do nothing.
	 */
	@Override
	public void onClick(View v) 
	{
		int id = v.getId();
		if (id == R.id.btn_assign_now_share_points)
		{
			this.getInput();
			String selectedPoints = Assignedpoints;
			int selpointint = 0;
			// Anything but a whole number from 1 to 999999999 ("", "null", "0", "00", "-5", "1.5",
			// "abc", ten digits) counts as no entry. The text is trimmed in getInput before these
			// checks and before parseInt.
			if (selectedPoints.matches("0*[1-9][0-9]{0,8}"))
			{
				// The school is re-read here rather than reused from construction, so the latest
				// stored balances are checked.
				school = LoginFeatureController.getInstance().getSeletedSchool();
				
				// Both balances are parsed whichever award type applies; each must be a plain
				// integer string or parseInt throws NumberFormatException.
				int bal_green_points = Integer.parseInt(school.getUserBalancePoints());
				int bal_blue_points = Integer.parseInt(school.getUserBalanceBluePoints());
				
				// Leading zeros drop out: "007" matches the pattern, parses to 7, and "7" is sent.
				// The nine-digit limit keeps the value below Integer.MAX_VALUE.
				selpointint = Integer.parseInt(selectedPoints);

				// These are the picks last stored by the gallery listener; only the one matching
				// the activity type is used.
				StudentModel studentModel = StudentFeatureController.getInstance().getSeletedStudent();
				TeacherModel teacherModel = TeacherFeatureController.getInstance().getSeletedTeacher();
				
				if(NetworkManager.isNetworkAvailable())
				{
					// If the activity type is neither of the two strings, nothing happens after
					// the network check.
					if(SharePointsTypeModel.getACTIVITYTYPE().equals("REWARD_GREEN_POINT_TO_STUDENT"))
					{
						// Equal is enough: with 50 green points, 50 passes and 51 shows the
						// insufficient-points alert.
						if(selpointint <= bal_green_points)
						{
							
							// A reason counts only if the field no longer shows its placeholder
							// and the student reason controller holds a selection; failing either
							// shows the alert instead of submitting.
							if(etxt_reason.getText().toString().equals("Select Reason*") || StudentRewardReasonFeatureController.getInstance().getSeletedRewardReason() == null)
							{
								String message = "Please Select Reason";
        						HelperClass.OpenAlertDialog(message,_assignPointsFragment.getActivity());
							}
							else
								SubmitAssignedPoints(school.getUserSchoolId(),studentModel.getKEY_STUDENT_PRN(), String.valueOf(selpointint),StudentRewardReasonFeatureController.getInstance().getSeletedRewardReason().getReason_id(),"REWARD_GREEN_POINT_TO_STUDENT");
						}
						else
						{
							String message = "You don't have sufficient green points.";
    						HelperClass.OpenAlertDialog(message,_assignPointsFragment.getActivity());
						}
					}
					else if(SharePointsTypeModel.getACTIVITYTYPE().equals("REWARD_BLUE_POINT_TO_TEACHER"))
					{
						
						// Same rule against the blue balance, for a teacher recipient.
						if(selpointint <= bal_blue_points)
						{
							if(etxt_reason.getText().toString().equals("Select Reason*") || TeacherRewardReasonFeatureController.getInstance().getSeletedRewardReason() == null)
							{
								String message = "Please Select Reason";
        						HelperClass.OpenAlertDialog(message,_assignPointsFragment.getActivity());
							}
							else
								SubmitAssignedPoints(school.getUserSchoolId(),teacherModel.getKEY_TEACHER_ID(), String.valueOf(selpointint),TeacherRewardReasonFeatureController.getInstance().getSeletedRewardReason().getReason_id(),"REWARD_BLUE_POINT_TO_TEACHER");
						}
						else
						{
							String message = "You don't have sufficient blue points.";
    						HelperClass.OpenAlertDialog(message,_assignPointsFragment.getActivity());
						}
						
					}
				}
				else
				{
					String message = "Oops! Please check your network connection";
    				HelperClass.OpenAlertDialog(message,_assignPointsFragment.getActivity());
				}
				
			}
			else
			{
				String message = "Please Enter Points";
				HelperClass.OpenAlertDialog(message,_assignPointsFragment.getActivity());
			}
		}
		else if (id == R.id.etxt_reward_reson_share_points)
		{
			if(SharePointsTypeModel.getACTIVITYTYPE().equals("REWARD_GREEN_POINT_TO_STUDENT"))
			{
				// A null or empty cached list triggers a server call whose reply opens the dialog
				// in eventNotify; otherwise the cached list is shown at once.
				if(StudentRewardReasonFeatureController.getInstance().getRewardReason() == null || StudentRewardReasonFeatureController.getInstance().getRewardReason().size() < 1)
				{
					GetRewardReasonFor_Student(school.getUserSchoolId());
				}
				else
					ShowRewardReasonDialogForStudent();
			}
			else if(SharePointsTypeModel.getACTIVITYTYPE().equals("REWARD_BLUE_POINT_TO_TEACHER"))
			{
				// Same fetch-or-show rule for teacher reasons.
				if(TeacherRewardReasonFeatureController.getInstance().getRewardReason() == null || TeacherRewardReasonFeatureController.getInstance().getRewardReason().size() < 1)
				{
					GetRewardReasonFor_Teacher(school.getUserSchoolId());
				}
				else
					ShowRewardReasonDialogForTeacher();
			}
		}
	}
	
	/**
	 * Receives both server replies and network state changes; each listed case hides the progress
	 * indicator and removes the registration on one notifier.
	 */
	@Override
	public int eventNotify(int type, Object object) 
	{
		// A null response leaves errorCode at FAILURE, so the success branches below are skipped.
		ServerResponse serverResponse = (ServerResponse) object ;
		int errorCode = WebserviceConstants.FAILURE;
		if (serverResponse != null)
		{
			errorCode = serverResponse.getErrorCode() ; 
		}
		
		Log.i(_TAG, type+"") ;
		switch(type)
		{
			// Only notifier 10 is released here; the notifier 1 registration stays until a network
			// or bad-request event or close.
			case EventTypes.EVENT_UI_ADMIN_ASSIGN_POINTS:
			{
				NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
				_assignPointsFragment.ShowProgress(false);
				// On success AdminInfoService is started to refresh balances before the success
				// message is shown; any other code only hides the progress.
				if(errorCode == WebserviceConstants.SUCCESS)
				{
					// Refresh the admin's point balances
					Intent intent = new Intent(_assignPointsFragment.getActivity(), AdminInfoService.class);
					_assignPointsFragment.getActivity().startService(intent);
					_assignPointsFragment.ShowPointsAssign(true);
				}
			}
			break;
			
			// No-result and unauthorized replies both end with the failure message.
			case EventTypes.EVENT_UI_NO_ADMIN_ASSIGN_POINTS:
			{
				NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
				_assignPointsFragment.ShowProgress(false);
				_assignPointsFragment.ShowPointsAssign(false);
			}
			break;
			
			case EventTypes.EVENT_UI_UNAUTHORIZED:
			{
				NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
				_assignPointsFragment.ShowProgress(false);
				_assignPointsFragment.ShowPointsAssign(false);
			}
			break;
			
			// Unlike the other reply cases this releases notifier 1, not 10, and shows no message.
			case EventTypes.EVENT_UI_BAD_REQUEST:
			{
				NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
				_assignPointsFragment.ShowProgress(false);
			}
			break;
			
			case EventTypes.EVENT_UI_ADMIN_TEACHER_REWARD_REASON_RESPONCE_RECIEVED:
			{
				NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
				_assignPointsFragment.ShowProgress(false);
				if(errorCode == WebserviceConstants.SUCCESS)
				{
					_assignPointsFragment.ShowReason(true);
					ShowRewardReasonDialogForTeacher();
				}
				else
				{
					// The dialog opens even on failure, with whatever list the teacher reason
					// controller already holds.
					ShowRewardReasonDialogForTeacher();
				}
			}
			break;
			
			case EventTypes.EVENT_UI_NO_ADMIN_TEACHER_REWARD_REASON_RESPONCE_RECIEVED: 
			{
				NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
				_assignPointsFragment.ShowProgress(false);
				_assignPointsFragment.ShowReason(false);
			}
			break;
			
			// Mirrors the teacher reason case: the dialog opens on any error code, and the reason
			// view is shown only on success.
			case EventTypes.EVENT_UI_ADMIN_STUDENT_REWARD_REASON_RESPONCE_RECIEVED:
			{
				NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
				_assignPointsFragment.ShowProgress(false);
				if(errorCode == WebserviceConstants.SUCCESS)
				{
					_assignPointsFragment.ShowReason(true);	
					ShowRewardReasonDialogForStudent();
				}
				else
				{
					ShowRewardReasonDialogForStudent();
				}
			}
			break;
			
			case EventTypes.EVENT_UI_NO_ADMIN_STUDENT_REWARD_REASON_RESPONCE_RECIEVED: 
			{
				NotifierFactory.getInstance().getNotifier(10).unRegisterListener(this);
				_assignPointsFragment.ShowProgress(false);
				_assignPointsFragment.ShowReason(false);
			}
			break;
			
			// Both network cases release notifier 1 and pass the state to the fragment: false
			// here, true when the network is available.
			case EventTypes.EVENT_NETWORK_UNAVAILABLE: 
			{
				NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
				_assignPointsFragment.ShowProgress(false);
				_assignPointsFragment.ShowNetworkMessage(false);
			}
			break;
			
			case EventTypes.EVENT_NETWORK_AVAILABLE:
			{
				NotifierFactory.getInstance().getNotifier(1).unRegisterListener(this);
				_assignPointsFragment.ShowProgress(false);
				_assignPointsFragment.ShowNetworkMessage(true);
			}
			break;
		}
		
		// Every type, including ones no case matches, is reported as processed.
		return EventState.EVENT_PROCESSED;
	}
}
