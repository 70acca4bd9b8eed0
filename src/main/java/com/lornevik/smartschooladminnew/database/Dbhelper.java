/*
 * Keeps a local SQLite copy of a school-admin session: the signed-in user's profile, home-screen
 * item counts, and pages of teacher and student records, each row tagged with a user id. The add
 * methods upsert by first querying for a matching row and then calling update or insert, while the
 * get methods read rows by column position into model objects and also hand the built list to a
 * singleton feature controller. The point-update methods read the current balance from the
 * controller's selected student or teacher, add an amount, write the sum to the table and then
 * copy it back into that controller. Column positions in the CREATE statements and the readers
 * must stay in step, so reordering a column means changing the matching getString or getInt index.
 */
package com.lornevik.smartschooladminnew.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lornevik.smartschooladminnew.modelclass.HomeModel;
import com.lornevik.smartschooladminnew.modelclass.School;
import com.lornevik.smartschooladminnew.modelclass.StudentModel;
import com.lornevik.smartschooladminnew.modelclass.TeacherModel;
import com.lornevik.smartschooladminnew.singletonControllers.HomeFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.LoginFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.StudentFeatureController;
import com.lornevik.smartschooladminnew.singletonControllers.TeacherFeatureController;

import java.util.ArrayList;

public class Dbhelper  extends SQLiteOpenHelper {

    /**
     * File name passed to SQLiteOpenHelper; the database file is opened or created lazily on the
     * first getReadableDatabase or getWritableDatabase call.
     */
    public static final String database_name = "SmartcookieSchoolAdminDatabase.db";
    /**
     * Schema version; raising it makes SQLiteOpenHelper call onUpgrade on the next open of an
     * existing database.
     */
    private static final int database_version = 1;

    /**
     * Profile table with one row per user id, read back by getUserdata.
     */
    public static final String USERTABLE = "USERTABLE";
    /**
     * Autoincrement primary key name reused in both USERTABLE and HOMECOUNTTABLE, so each occupies
     * position 0 in those rows.
     */
    private static final String Sr_No = "Sr_No";
    private static final String SCHOOLID = "SCHOOLID";
    private static final String SCHOOLNAME = "SCHOOLNAME";
    /**
     * Column present in all four tables; every lookup, upsert and read filters on it, which keeps
     * each user's cached rows apart.
     */
    private static final String User_Id = "User_Id";
    private static final String User_Name = "User_Name";
    private static final String User_Gender = "User_Gender";
    private static final String User_DOB = "User_DOB";
    private static final String User_Age = "User_Age";
    private static final String User_EmailID = "User_EmailID";
    private static final String User_Phone = "User_Phone";
    private static final String User_Passwd = "User_Passwd";
    private static final String User_Add = "User_Add";
    private static final String User_City = "User_City";
    private static final String User_State = "User_State";
    private static final String User_Country = "User_Country";
    private static final String User_Education = "User_Education";
    private static final String User_AssignedPoints = "User_AssignedPoints";
    private static final String User_BalancePoints = "User_BalancePoints";
    private static final String User_AssignedBluePoints = "User_AssignedBluePoints";
    private static final String User_BalanceBluePoints = "User_BalanceBluePoints";
    private static final String User_CountryCode = "User_CountryCode";
    private static final String User_RegDate = "User_RegDate";
    private static final String User_AdminFlag = "User_AdminFlag";
    private static final String User_DefaultActivity = "User_DefaultActivity";
    private static final String User_IMG_BASE = "User_IMG_BASE";
    private static final String User_ImagePath = "User_ImagePath";


    /**
     * Home-screen counters, one row per user id and item name as long as addCount is the only
     * writer.
     */
    public static final String HOMECOUNTTABLE = "HOMECOUNTTABLE";
    private static final String Item_Name = "Item_Name";
    private static final String Item_Count = "Item_Count";
    private static final String Item_Img = "Item_Img";

    /**
     * Selected school captured once in the constructor; a later change of selection in
     * LoginFeatureController is not seen by an existing instance.
     */
    private School school;

    /**
     * The null cursor factory gives default cursors; the selected school is read from the login
     * controller at construction time.
     */
    public Dbhelper(Context context ) {
        super(context, database_name,null, database_version);
        school=LoginFeatureController.getInstance().getSeletedSchool();

    }

    /**
     * Builds all four tables on first open; the column order in each CREATE string fixes the
     * positions that the get methods read.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creates the user, home count, teacher and student tables
        try {
            // Positions run Sr_No 0, User_Id 1 through User_DefaultActivity 23, User_IMG_BASE 24
            // and User_ImagePath 25, which is exactly what getUserdata indexes; User_Id is NOT
            // NULL UNIQUE, so a profile exists at most once per id.
            String create_query = "CREATE TABLE "+ USERTABLE +"("+ Sr_No +" INTEGER PRIMARY KEY AUTOINCREMENT, "+ User_Id +" TEXT NOT NULL UNIQUE ,"+ User_Name +" TEXT, "+ SCHOOLID +" TEXT,"+ SCHOOLNAME +" TEXT,"+ User_Gender +" TEXT, "+ User_DOB +" TEXT,"+ User_Age +" TEXT, "+ User_EmailID +" TEXT, "+ User_Phone +" TEXT, "+ User_Passwd +" TEXT,"+ User_Add +" TEXT,"+ User_City +" TEXT,"+ User_State +" TEXT,"+ User_Country +" TEXT,"+ User_Education +" TEXT,"+ User_AssignedPoints +" TEXT,"+ User_BalancePoints +" TEXT,"+ User_AssignedBluePoints +" TEXT,"+ User_BalanceBluePoints +" TEXT,"+ User_CountryCode +" TEXT,"+ User_RegDate +" TEXT,"+ User_AdminFlag +" TEXT,"+ User_DefaultActivity +" TEXT,"+ User_IMG_BASE +" blob,"+ User_ImagePath +" TEXT)";
            db.execSQL(create_query);


            // No uniqueness constraint here; one row per user and item name holds only because
            // addCount checks before inserting. Positions are Item_Name 1, Item_Count 2, Item_Img
            // 3, User_Id 4.
            String create_home_query = "CREATE TABLE "+ HOMECOUNTTABLE +"("+ Sr_No +" INTEGER PRIMARY KEY AUTOINCREMENT, "+ Item_Name +" TEXT,"+ Item_Count +" TEXT ,"+ Item_Img +" TEXT,"+ User_Id +" TEXT)";
            db.execSQL(create_home_query);

            // Positions are id 0, User_Id 1, TEACHER_ROW_ID 2 through TEACHER_COLLEGE_MNEMONIC 40,
            // TEACHER_OFFSET_ID 41 and IS_SEARCHED_ENTRY 42, matching getTecaherfromDB.
            // TEACHER_ROW_ID is unique across the whole table, whatever the user id.
            String school_query = "CREATE TABLE TEACHERTABLE(id INTEGER PRIMARY KEY AUTOINCREMENT,"+ User_Id +" TEXT,TEACHER_ROW_ID TEXT NOT NULL UNIQUE ,"+
                    "TEACHER_ID TEXT,"+
                    "TEACHER_FULL_NAME TEXT,"+
                    "TEACHER_NAME TEXT,"+
                    "TEACHER_MNAME TEXT,"+
                    "TEACHER_LNAME TEXT,"+
                    "TEACHER_PHONE TEXT,"+
                    "TEACHER_EMAIL TEXT,"+
                    "TEACHER_INTERNAL_EMAIL TEXT,"+
                    "TEACHER_CURRENT_SC_NAME TEXT,"+
                    "TEACHER_SCHOOL_STAFF_ID TEXT,"+
                    "TEACHER_DEPARTMENT TEXT,"+
                    "TEACHER_EXPERIRNCE TEXT,"+
                    "TEACHER_CLASS TEXT,"+
                    "TEACHER_QUALIFICATION TEXT,"+
                    "TEACHER_ADDRESS TEXT,"+
                    "TEACHER_CITY TEXT,"+
                    "TEACHER_STATE TEXT,"+
                    "TEACHER_COUNTRY TEXT,"+
                    "TEACHER_COUNTRY_CODE TEXT,"+
                    "TEACHER_DOB TEXT,"+
                    "TEACHER_AGE TEXT,"+
                    "TEACHER_GENDER TEXT,"+
                    "TEACHER_PASSWORD TEXT,"+
                    "TEACHER_DATE TEXT,"+
                    "TEACHER_PICTURE TEXT,"+
                    "TEACHER_LANDLINE TEXT,"+
                    "TEACHER_BALANCE_POINTS TEXT,"+
                    "TEACHER_USED_POINTS TEXT,"+
                    "TEACHER_BALANCE_BLUE_POINTS TEXT,"+
                    "TEACHER_USED_BLUE_POINTS TEXT,"+
                    "TEACHER_BATCH_ID TEXT,"+
                    "TEACHER_TEMP_ADDRESS TEXT,"+
                    "TEACHER_PERMANENT_VILLAGE TEXT,"+
                    "TEACHER_PERMANENT_TALUKA TEXT,"+
                    "TEACHER_PERMANENT_ADRESS TEXT,"+
                    "TEACHER_PERMANENT_DISTRICT TEXT,"+
                    "TEACHER_PERMANENT_PINCODE TEXT,"+
                    "TEACHER_COLLEGE_MNEMONIC TEXT,"+
                    "TEACHER_OFFSET_ID TEXT,"+
                    "IS_SEARCHED_ENTRY INT)";

            // Each execSQL runs on its own, so a failure stops the statements after it, and the
            // tables created before the failure remain.
            db.execSQL(school_query);

            // Positions are id 0, User_Id 1, KEY_STUDENT_ROW_ID 2 through
            // KEY_STUDENT_BAL_BLUE_POINT 39, STUDENT_OFFSET_ID 40 and IS_SEARCHED_ENTRY 41,
            // matching getStudentfromDB. The row id is unique across the table.
            String student_query = "CREATE TABLE STUDENTTABLE(id INTEGER PRIMARY KEY AUTOINCREMENT,"+ User_Id +" TEXT,KEY_STUDENT_ROW_ID TEXT NOT NULL UNIQUE ,"+
                    "KEY_STUDENT_ROLL_NO TEXT ,"+
                    "KEY_STUDENT_PRN TEXT ,"+
                    "KEY_STUDENT_FULL_NAME TEXT ,"+
                    "KEY_STUDENT_NAME TEXT ,"+
                    "KEY_STUDENT_MNAME TEXT ,"+
                    "KEY_STUDENT_LNAME TEXT ,"+
                    "KEY_STUDENT_PHONE TEXT ,"+
                    "KEY_STUDENT_EMAIL TEXT ,"+
                    "KEY_STUDENT_SCHOOL_NAME TEXT ,"+
                    "KEY_STUDENT_SCHOOL_ID TEXT ,"+
                    "KEY_STUDENT_DEPARTMENT TEXT ,"+
                    "KEY_STUDENT_BRANCH TEXT ,"+
                    "KEY_STUDENT_SEMESTER TEXT ,"+
                    "KEY_STUDENT_YEAR TEXT ,"+
                    "KEY_STUDENT_CLASS TEXT ,"+
                    "KEY_STUDENT_DIVISION TEXT ,"+
                    "KEY_STUDENT_SPECIALIZATION TEXT ,"+
                    "KEY_STUDENT_DATE TEXT ,"+
                    "KEY_STUDENT_PERMANENT_ADDRESS TEXT ,"+
                    "KEY_STUDENT_ADDRESS TEXT ,"+
                    "KEY_STUDENT_CITY TEXT ,"+
                    "KEY_STUDENT_STATE TEXT ,"+
                    "KEY_STUDENT_COUNTRY TEXT ,"+
                    "KEY_STUDENT_COUNTRY_CODE TEXT ,"+
                    "KEY_STUDENT_DOB TEXT ,"+
                    "KEY_STUDENT_AGE TEXT ,"+
                    "KEY_STUDENT_GENDER TEXT ,"+
                    "KEY_STUDENT_PASSWORD TEXT ,"+
                    "KEY_STUDENT_HOBBIES TEXT ,"+
                    "KEY_STUDENT_CLASS_TEACHER TEXT ,"+
                    "KEY_STUDENT_IMAGE_PATH TEXT ,"+
                    "KEY_STUDENT_USER_NAME TEXT ,"+
                    "KEY_STUDENT_IS_COORDINATOR TEXT ,"+
                    "KEY_STUDENT_COURCE_LEVEL TEXT ,"+
                    "KEY_STUDENT_COLLEGE_MNEMONIC TEXT ,"+
                    "KEY_STUDENT_BAL_GREEN_POINT TEXT ,"+
                    "KEY_STUDENT_BAL_BLUE_POINT TEXT ,"+
                    "STUDENT_OFFSET_ID TEXT ,"+
                    "IS_SEARCHED_ENTRY INT)";

            db.execSQL(student_query);



        }catch (Exception e){
            // The exception is printed and swallowed, so onCreate returns normally even when a
            // table could not be built.
            e.printStackTrace();
        }
    }

    /**
     * Only the user and home-count tables are dropped and rebuilt. TEACHERTABLE and STUDENTTABLE
     * keep their rows, and onCreate's attempt to create them again raises an error that its own
     * catch absorbs.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + USERTABLE);
        db.execSQL("DROP TABLE IF EXISTS " + HOMECOUNTTABLE);

        // Reuses the same handle; onCreate recreates USERTABLE and HOMECOUNTTABLE first, before it
        // reaches the teacher table.
        onCreate(db);
    }


    /**
     * Upserts one profile row keyed by userid. Every passed field overwrites its column, including
     * nulls, while User_IMG_BASE is never set: it stays null on insert and keeps its value on
     * update.
     */
    public void addUser(String userid, String name, String gender, String emailid, String phone, String Schoolname,
                        String SchoolId, String address, String City, String State, String country, String education,
                        String dob, String age, String regdate, String Imagepath,
                        String assignedpoints, String balancepoints, String assignedbluepoints,String balancebluepoints,String adminflag,
                        String password, String countrycode, String defaultactivity){
        SQLiteDatabase myDB = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(User_Id, userid);
        cv.put(User_Education, education);
        cv.put(User_Name, name);
        cv.put(SCHOOLID, SchoolId);
        cv.put(SCHOOLNAME, Schoolname);
        cv.put(User_Gender, gender);
        cv.put(User_DOB, dob);
        cv.put(User_Age, age);
        cv.put(User_EmailID, emailid);
        cv.put(User_Phone, phone);
        cv.put(User_Passwd, password);
        cv.put(User_Add, address);
        cv.put(User_City, City);
        cv.put(User_State, State);
        cv.put(User_Country, country);
        cv.put(User_CountryCode, countrycode);
        cv.put(User_RegDate, regdate);
        cv.put(User_AssignedPoints, assignedpoints);
        cv.put(User_BalancePoints, balancepoints);
        cv.put(User_AssignedBluePoints, assignedbluepoints);
        cv.put(User_BalanceBluePoints, balancebluepoints);
        cv.put(User_ImagePath, Imagepath);
        cv.put(User_DefaultActivity, defaultactivity);
        cv.put(User_AdminFlag, adminflag);
        // String.valueOf turns a null id into the text "null", so the lookup and the update filter
        // both compare against that text.
        String[] args = new String[]{String.valueOf(userid)};
        // The existence check picks update over insert, because inserting an existing User_Id
        // would break the UNIQUE constraint and SQLiteDatabase.insert would return -1 with no row
        // written.
        Cursor cursor = myDB.rawQuery("SELECT * FROM " + USERTABLE + " WHERE " + User_Id + " = ?", args);

        // At most one row can match thanks to UNIQUE, so the update touches that single profile.
        if(cursor.getCount() >= 1)
            myDB.update(USERTABLE, cv, User_Id + " = ?", args);
        else
            myDB.insert(USERTABLE, null, cv);
        cursor.close();
        cv.clear();
        // The handle is closed per call, so the next method call reopens the database.
        myDB.close();
    }

    /**
     * Returns the profile rows for one user id, which is zero or one row given the UNIQUE key. The
     * result is empty when nothing matches or when the query fails before any row is read.
     */
    public ArrayList<School> getUserdata(String USER_ID){

        ArrayList<School> arr_school = new ArrayList<>();
        try{

            SQLiteDatabase db = this.getReadableDatabase();
            Cursor allrows = db.rawQuery("SELECT * FROM " + USERTABLE + " WHERE " + User_Id + " = ?", new String[]{String.valueOf(USER_ID)});

            // Prints the match count to standard output for each call.
            System.out.println("COUNT : " + allrows.getCount());
            if(allrows.getCount() >= 1){

                // Reads every matching row by column position
                if(allrows.moveToFirst()){
                    do{
                        // Index 1 skips Sr_No; the indices follow the CREATE TABLE order, not the
                        // order of the School constructor arguments.
                        String userid = allrows.getString(1);
                        String name = allrows.getString(2);
                        String SchoolId = allrows.getString(3);
                        String Schoolname = allrows.getString(4);
                        String gender = allrows.getString(5);
                        String dob = allrows.getString(6);
                        String age = allrows.getString(7);
                        String emailid = allrows.getString(8);
                        String phone = allrows.getString(9);
                        String Password = allrows.getString(10);
                        String address = allrows.getString(11);
                        String City = allrows.getString(12);
                        String State = allrows.getString(13);
                        String country = allrows.getString(14);
                        String education = allrows.getString(15);
                        String assignedpoints = allrows.getString(16);
                        String balancepoints = allrows.getString(17);
                        String assignedbluepoints = allrows.getString(18);
                        String balancebluepoints = allrows.getString(19);
                        String countrycode = allrows.getString(20);
                        String regdate = allrows.getString(21);
                        String adminflag = allrows.getString(22);
                        String defaultactivity = allrows.getString(23);
                        // column 24 holds the image blob
                        String Imagepath = allrows.getString(25);
                        // The constructor takes its fields in a different order from the columns,
                        // so the argument order here must match School's parameters, not the
                        // cursor indices.
                        School school = new School( userid,  name,  gender,  emailid,  phone,
                                 Schoolname,  SchoolId,  address,  City,  State,
                                 country,  education,  dob,  age,  regdate,  Imagepath, assignedpoints,
                                 balancepoints,  assignedbluepoints, balancebluepoints, adminflag,  Password,  countrycode,  defaultactivity);
                        arr_school.add(school);
                    }while (allrows.moveToNext());

                    // The controller receives this very list instance, and only when a row was
                    // found; with no match it keeps whatever list it held before.
                    LoginFeatureController.getInstance().set_School(arr_school);
                }

            }
            allrows.close();
            db.close();

        }catch (Exception e){
            // On failure the list built so far is returned, possibly empty, and the controller is
            // left untouched if the failure came before the loop ended.
            e.printStackTrace();
        }

        return arr_school;
    }

    /**
     * Upserts one counter keyed by user id and item name. Calling addCount(5, "Students", 120,
     * "u1") twice leaves one row whose count is 120 from the second call.
     */
    public void addCount(int image_id, String Key, int count, String userid){
        SQLiteDatabase myDB = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(User_Id, userid);
        // The image id and count are ints stored into TEXT columns, so SQLite keeps them as text,
        // and gethomedata converts them back with getInt.
        cv.put(Item_Img, image_id);
        cv.put(Item_Name, Key);
        cv.put(Item_Count, count);
        String[] args = new String[]{String.valueOf(userid), String.valueOf(Key)};
        // Only Item_Name is selected because the cursor is used just for its row count.
        Cursor cursor = myDB.rawQuery("SELECT " + Item_Name + " FROM " + HOMECOUNTTABLE + " WHERE " + User_Id + " = ? AND " + Item_Name + " = ?", args);
        if(cursor.getCount() >= 1)
            myDB.update(HOMECOUNTTABLE, cv, User_Id + " = ? AND " + Item_Name + " = ?", args);
        else
            myDB.insert(HOMECOUNTTABLE, null,cv);
        cursor.close();
        cv.clear();
        myDB.close();
    }

    /**
     * Adds to the balance rather than setting it: new balance = selected student's cached blue
     * balance + stud_bal_blue_points. For example, a cached "40" plus "10" writes 50 to the table
     * and "50" to the cache.
     */
    public void UpdateStudentBluePoints(String schoolid, String stud_prn, String stud_bal_blue_points){
        SQLiteDatabase myDB = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        try {

            // The starting balance comes from the controller's selected student, not from the
            // table, so both must agree beforehand. A null or non-numeric value throws
            // NumberFormatException, which the catch absorbs with nothing written.
            int bal_point = Integer.parseInt(StudentFeatureController
                    .getInstance()
                    .getSeletedStudent()
                    .getKEY_STUDENT_BAL_BLUE_POINT());

            int added_point = Integer.parseInt(stud_bal_blue_points);

            // Plain int addition, so a sum above Integer.MAX_VALUE wraps to a negative value.
            int blue_bal_point = bal_point+ added_point;


            cv.put("KEY_STUDENT_BAL_BLUE_POINT", blue_bal_point);
            // Rows are matched by school id and PRN with no User_Id condition, so every cached
            // copy of that student, under any user id, gets the same new balance.
            myDB.update("STUDENTTABLE", cv,
                    "KEY_STUDENT_SCHOOL_ID = ? AND KEY_STUDENT_PRN = ?",
                    new String[]{String.valueOf(schoolid), String.valueOf(stud_prn)});

            // The cache is updated only after the update call returns, so an exception before this
            // point leaves the cached balance unchanged.
            StudentFeatureController.getInstance().getSeletedStudent().setKEY_STUDENT_BAL_BLUE_POINT(String.valueOf(blue_bal_point));

            // Stores the selected student back at the list index given by its getId(), which
            // getStudentfromDB seeds from the cursor position. An index outside the list throws,
            // but the catch absorbs it after the table is already updated.
            StudentFeatureController.getInstance().get_arr_Student()
                    .set(StudentFeatureController.getInstance().getSeletedStudent().getId(), StudentFeatureController.getInstance().getSeletedStudent());

        }catch (Exception e){
            e.printStackTrace();
        }
        cv.clear();
        myDB.close();
    }

    /**
     * Same add-then-store flow as UpdateStudentBluePoints, applied to the green balance column and
     * getter.
     */
    public void UpdateStudentGreenPoints(String schoolid, String stud_prn, String stud_bal_green_points){
        SQLiteDatabase myDB = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        try{

            // A missing or non-numeric cached green balance throws here, so no row is changed and
            // the cache is left as it was.
            int bal_point = Integer.parseInt(StudentFeatureController
                    .getInstance()
                    .getSeletedStudent()
                    .getKEY_STUDENT_BAL_GREEN_POINT());

            int added_point = Integer.parseInt(stud_bal_green_points);

            int green_bal_point = bal_point+ added_point;

            // The sum is put as an int into a TEXT column, so it is stored as text, such as "75"
            // for 60 + 15.
            cv.put("KEY_STUDENT_BAL_GREEN_POINT", green_bal_point);
            myDB.update("STUDENTTABLE", cv,
                    "KEY_STUDENT_SCHOOL_ID = ? AND KEY_STUDENT_PRN = ?",
                    new String[]{String.valueOf(schoolid), String.valueOf(stud_prn)});

            StudentFeatureController.getInstance().getSeletedStudent().setKEY_STUDENT_BAL_GREEN_POINT(String.valueOf(green_bal_point));

            // Writes the selected student back at its getId() index so the list and the selection
            // show the same balance.
            StudentFeatureController.getInstance().get_arr_Student()
                    .set(StudentFeatureController.getInstance().getSeletedStudent().getId(), StudentFeatureController.getInstance().getSeletedStudent());
        }catch (Exception e){
            e.printStackTrace();
        }
        cv.clear();
        myDB.close();
    }

    /**
     * Adds teacher_bal_blue_points to the selected teacher's cached blue balance and stores the
     * sum. Rows are matched by user id and TEACHER_ID rather than by TEACHER_ROW_ID.
     */
    public void UpdateTeacherBluePoints(String user_id, String teacher_id, String teacher_bal_blue_points){
        SQLiteDatabase myDB = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        try{

            // The base value is read from the controller's selected teacher, so it must match the
            // stored row for the sum to be meaningful.
            int bal_point = Integer.parseInt(TeacherFeatureController
                    .getInstance()
                    .getSeletedTeacher()
                    .getKEY_TEACHER_BALANCE_BLUE_POINTS());

            int added_point = Integer.parseInt(teacher_bal_blue_points);

            int blue_bal_point = bal_point+ added_point;

            cv.put("TEACHER_BALANCE_BLUE_POINTS", blue_bal_point);
            // Updates every row for this user that carries the given TEACHER_ID, which can be more
            // than one since only TEACHER_ROW_ID is unique.
            myDB.update("TEACHERTABLE", cv,
                    User_Id + " = ? AND TEACHER_ID = ?",
                    new String[]{String.valueOf(user_id), String.valueOf(teacher_id)});

            TeacherFeatureController.getInstance().getSeletedTeacher().setKEY_TEACHER_BALANCE_BLUE_POINTS(String.valueOf(blue_bal_point));

            // Replaces the list entry at the selected teacher's getId() index, which
            // getTecaherfromDB seeds from the cursor position.
            TeacherFeatureController.getInstance().get_arr_Teacher()
                    .set(TeacherFeatureController.getInstance().getSeletedTeacher().getId(), TeacherFeatureController.getInstance().getSeletedTeacher());

        }catch (Exception e){
            e.printStackTrace();
        }
        cv.clear();
        myDB.close();
    }


    /**
     * Green points for teachers live in TEACHER_BALANCE_POINTS, read through
     * getKEY_TEACHER_BALANCE_POINTS; the flow matches UpdateTeacherBluePoints.
     */
    public void UpdateTeacherGreenPoints(String user_id, String teacher_id, String teacher_bal_green_points){
        SQLiteDatabase myDB = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        try{
            int bal_point = Integer.parseInt(TeacherFeatureController
                    .getInstance()
                    .getSeletedTeacher()
                    .getKEY_TEACHER_BALANCE_POINTS());

            int added_point = Integer.parseInt(teacher_bal_green_points);

            // For example, a cached 100 plus "25" stores 125 in the table and "125" in the
            // selected teacher.
            int green_bal_point = bal_point+ added_point;
            cv.put("TEACHER_BALANCE_POINTS", green_bal_point);
            myDB.update("TEACHERTABLE", cv,
                    User_Id + " = ? AND TEACHER_ID = ?",
                    new String[]{String.valueOf(user_id), String.valueOf(teacher_id)});


            // Done after the update so that a parse failure above leaves both the table and the
            // cache at their old values.
            TeacherFeatureController.getInstance().getSeletedTeacher().setKEY_TEACHER_BALANCE_POINTS(String.valueOf(green_bal_point));

            TeacherFeatureController.getInstance().get_arr_Teacher()
                    .set(TeacherFeatureController.getInstance().getSeletedTeacher().getId(), TeacherFeatureController.getInstance().getSeletedTeacher());


        }catch (Exception e){
            e.printStackTrace();
        }
        cv.clear();
        myDB.close();
    }

    /**
     * Upserts one teacher row keyed by user id and TEACHER_ROW_ID. An existing row has every
     * column rewritten, including TEACHER_OFFSET_ID and IS_SEARCHED_ENTRY, so re-adding a row as a
     * search result changes its flag.
     */
    public void addTeacher(String user_id,String VAL_TEACHER_ROW_ID, String VAL_TEACHER_ID, String VAL_TEACHER_FULL_NAME, String VAL_TEACHER_NAME, String VAL_TEACHER_MNAME, String VAL_TEACHER_LNAME, String VAL_TEACHER_PHONE, String VAL_TEACHER_EMAIL, String VAL_TEACHER_INTERNAL_EMAIL, String VAL_TEACHER_CURRENT_SC_NAME, String VAL_TEACHER_SCHOOL_STAFF_ID, String VAL_TEACHER_DEPARTMENT, String VAL_TEACHER_EXPERIRNCE, String VAL_TEACHER_CLASS, String VAL_TEACHER_QUALIFICATION, String VAL_TEACHER_ADDRESS, String VAL_TEACHER_CITY, String VAL_TEACHER_STATE, String VAL_TEACHER_COUNTRY, String VAL_TEACHER_COUNTRY_CODE, String VAL_TEACHER_DOB, String VAL_TEACHER_AGE, String VAL_TEACHER_GENDER, String VAL_TEACHER_PASSWORD, String VAL_TEACHER_DATE, String VAL_TEACHER_PICTURE, String VAL_TEACHER_LANDLINE, String VAL_TEACHER_BALANCE_POINTS, String VAL_TEACHER_USED_POINTS, String VAL_TEACHER_BALANCE_BLUE_POINTS, String VAL_TEACHER_USED_BLUE_POINTS, String VAL_TEACHER_BATCH_ID, String VAL_TEACHER_TEMP_ADDRESS, String VAL_TEACHER_PERMANENT_VILLAGE, String VAL_TEACHER_PERMANENT_TALUKA, String VAL_TEACHER_PERMANENT_ADRESS, String VAL_TEACHER_PERMANENT_DISTRICT, String VAL_TEACHER_PERMANENT_PINCODE, String VAL_TEACHER_COLLEGE_MNEMONIC, int VAL_TEACHER_OFFSET_ID,int IS_SEARCHED_ENTRY){

        SQLiteDatabase myDB = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(User_Id,user_id);
        cv.put("TEACHER_ROW_ID",VAL_TEACHER_ROW_ID);
        cv.put("TEACHER_ID",VAL_TEACHER_ID);
        cv.put("TEACHER_FULL_NAME",VAL_TEACHER_FULL_NAME);
        cv.put("TEACHER_NAME",VAL_TEACHER_NAME);
        cv.put("TEACHER_MNAME",VAL_TEACHER_MNAME);
        cv.put("TEACHER_LNAME",VAL_TEACHER_LNAME);
        cv.put("TEACHER_PHONE",VAL_TEACHER_PHONE);
        cv.put("TEACHER_EMAIL",VAL_TEACHER_EMAIL);
        cv.put("TEACHER_INTERNAL_EMAIL",VAL_TEACHER_INTERNAL_EMAIL);
        cv.put("TEACHER_CURRENT_SC_NAME",VAL_TEACHER_CURRENT_SC_NAME);
        cv.put("TEACHER_SCHOOL_STAFF_ID",VAL_TEACHER_SCHOOL_STAFF_ID);
        cv.put("TEACHER_DEPARTMENT",VAL_TEACHER_DEPARTMENT);
        cv.put("TEACHER_EXPERIRNCE",VAL_TEACHER_EXPERIRNCE);
        cv.put("TEACHER_CLASS",VAL_TEACHER_CLASS);
        cv.put("TEACHER_QUALIFICATION",VAL_TEACHER_QUALIFICATION);
        cv.put("TEACHER_ADDRESS",VAL_TEACHER_ADDRESS);
        cv.put("TEACHER_CITY",VAL_TEACHER_CITY);
        cv.put("TEACHER_STATE",VAL_TEACHER_STATE);
        cv.put("TEACHER_COUNTRY",VAL_TEACHER_COUNTRY);
        cv.put("TEACHER_COUNTRY_CODE",VAL_TEACHER_COUNTRY_CODE);
        cv.put("TEACHER_DOB",VAL_TEACHER_DOB);
        cv.put("TEACHER_AGE",VAL_TEACHER_AGE);
        cv.put("TEACHER_GENDER",VAL_TEACHER_GENDER);
        cv.put("TEACHER_PASSWORD",VAL_TEACHER_PASSWORD);
        cv.put("TEACHER_DATE",VAL_TEACHER_DATE);
        cv.put("TEACHER_PICTURE",VAL_TEACHER_PICTURE);
        cv.put("TEACHER_LANDLINE",VAL_TEACHER_LANDLINE);
        cv.put("TEACHER_BALANCE_POINTS",VAL_TEACHER_BALANCE_POINTS);
        cv.put("TEACHER_USED_POINTS",VAL_TEACHER_USED_POINTS);
        cv.put("TEACHER_BALANCE_BLUE_POINTS",VAL_TEACHER_BALANCE_BLUE_POINTS);
        cv.put("TEACHER_USED_BLUE_POINTS",VAL_TEACHER_USED_BLUE_POINTS);
        cv.put("TEACHER_BATCH_ID",VAL_TEACHER_BATCH_ID);
        cv.put("TEACHER_TEMP_ADDRESS",VAL_TEACHER_TEMP_ADDRESS);
        cv.put("TEACHER_PERMANENT_VILLAGE",VAL_TEACHER_PERMANENT_VILLAGE);
        cv.put("TEACHER_PERMANENT_TALUKA",VAL_TEACHER_PERMANENT_TALUKA);
        cv.put("TEACHER_PERMANENT_ADRESS",VAL_TEACHER_PERMANENT_ADRESS);
        cv.put("TEACHER_PERMANENT_DISTRICT",VAL_TEACHER_PERMANENT_DISTRICT);
        cv.put("TEACHER_PERMANENT_PINCODE",VAL_TEACHER_PERMANENT_PINCODE);
        cv.put("TEACHER_COLLEGE_MNEMONIC",VAL_TEACHER_COLLEGE_MNEMONIC);
        // The offset and searched flag are ints; getTecaherfromDB reads them back with getInt at
        // positions 41 and 42.
        cv.put("TEACHER_OFFSET_ID",VAL_TEACHER_OFFSET_ID);
        cv.put("IS_SEARCHED_ENTRY",IS_SEARCHED_ENTRY);
        // The same two values serve as arguments for both the existence query and the update's
        // WHERE clause.
        String[] args = new String[]{String.valueOf(user_id), String.valueOf(VAL_TEACHER_ROW_ID)};
        Cursor cursor = myDB.rawQuery("SELECT TEACHER_ROW_ID FROM TEACHERTABLE WHERE " + User_Id + " = ? AND TEACHER_ROW_ID = ?", args);
        // When the row id exists only under another user id, this check finds nothing and the
        // insert is rejected by the table-wide UNIQUE constraint, so insert returns -1 and no row
        // is written.
        if(cursor.getCount() >= 1)
            myDB.update("TEACHERTABLE", cv, User_Id + " = ? AND TEACHER_ROW_ID = ?", args);
        else
            myDB.insert("TEACHERTABLE", null,cv);
        cursor.close();
        cv.clear();
        myDB.close();
    }


    /**
     * Upserts one student row keyed by user id and KEY_STUDENT_ROW_ID, overwriting all columns of
     * an existing row including the offset and searched flag.
     */
    public void addStudent(String user_id,String KEY_STUDENT_ROW_ID, String KEY_STUDENT_ROLL_NO, String KEY_STUDENT_PRN, String KEY_STUDENT_FULL_NAME, String KEY_STUDENT_NAME, String KEY_STUDENT_MNAME, String KEY_STUDENT_LNAME, String KEY_STUDENT_PHONE, String KEY_STUDENT_EMAIL, String KEY_STUDENT_SCHOOL_NAME, String KEY_STUDENT_SCHOOL_ID, String KEY_STUDENT_DEPARTMENT, String KEY_STUDENT_BRANCH, String KEY_STUDENT_SEMESTER, String KEY_STUDENT_YEAR, String KEY_STUDENT_CLASS, String KEY_STUDENT_DIVISION, String KEY_STUDENT_SPECIALIZATION, String KEY_STUDENT_DATE, String KEY_STUDENT_PERMANENT_ADDRESS, String KEY_STUDENT_ADDRESS, String KEY_STUDENT_CITY, String KEY_STUDENT_STATE, String KEY_STUDENT_COUNTRY, String KEY_STUDENT_COUNTRY_CODE, String KEY_STUDENT_DOB, String KEY_STUDENT_AGE, String KEY_STUDENT_GENDER, String KEY_STUDENT_PASSWORD, String KEY_STUDENT_HOBBIES, String KEY_STUDENT_CLASS_TEACHER, String KEY_STUDENT_IMAGE_PATH, String KEY_STUDENT_USER_NAME, String KEY_STUDENT_IS_COORDINATOR, String KEY_STUDENT_COURCE_LEVEL, String KEY_STUDENT_COLLEGE_MNEMONIC, String KEY_STUDENT_BAL_GREEN_POINT, String KEY_STUDENT_BAL_BLUE_POINT,  int STUDENT_OFFSET_ID,int IS_SEARCHED_ENTRY){

        SQLiteDatabase myDB = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(User_Id,user_id);
        cv.put("KEY_STUDENT_ROW_ID",KEY_STUDENT_ROW_ID);
        cv.put("KEY_STUDENT_ROLL_NO",KEY_STUDENT_ROLL_NO);
        cv.put("KEY_STUDENT_PRN",KEY_STUDENT_PRN);
        cv.put("KEY_STUDENT_FULL_NAME",KEY_STUDENT_FULL_NAME);
        cv.put("KEY_STUDENT_NAME",KEY_STUDENT_NAME);
        cv.put("KEY_STUDENT_MNAME",KEY_STUDENT_MNAME);
        cv.put("KEY_STUDENT_LNAME",KEY_STUDENT_LNAME);
        cv.put("KEY_STUDENT_PHONE",KEY_STUDENT_PHONE);
        cv.put("KEY_STUDENT_EMAIL",KEY_STUDENT_EMAIL);
        cv.put("KEY_STUDENT_SCHOOL_NAME",KEY_STUDENT_SCHOOL_NAME);
        cv.put("KEY_STUDENT_SCHOOL_ID",KEY_STUDENT_SCHOOL_ID);
        cv.put("KEY_STUDENT_DEPARTMENT",KEY_STUDENT_DEPARTMENT);
        cv.put("KEY_STUDENT_BRANCH",KEY_STUDENT_BRANCH);
        cv.put("KEY_STUDENT_SEMESTER",KEY_STUDENT_SEMESTER);
        cv.put("KEY_STUDENT_YEAR",KEY_STUDENT_YEAR);
        cv.put("KEY_STUDENT_CLASS",KEY_STUDENT_CLASS);
        cv.put("KEY_STUDENT_DIVISION",KEY_STUDENT_DIVISION);
        cv.put("KEY_STUDENT_SPECIALIZATION",KEY_STUDENT_SPECIALIZATION);
        cv.put("KEY_STUDENT_DATE",KEY_STUDENT_DATE);
        cv.put("KEY_STUDENT_PERMANENT_ADDRESS",KEY_STUDENT_PERMANENT_ADDRESS);
        cv.put("KEY_STUDENT_ADDRESS",KEY_STUDENT_ADDRESS);
        cv.put("KEY_STUDENT_CITY",KEY_STUDENT_CITY);
        cv.put("KEY_STUDENT_STATE",KEY_STUDENT_STATE);
        cv.put("KEY_STUDENT_COUNTRY",KEY_STUDENT_COUNTRY);
        cv.put("KEY_STUDENT_COUNTRY_CODE",KEY_STUDENT_COUNTRY_CODE);
        cv.put("KEY_STUDENT_DOB",KEY_STUDENT_DOB);
        cv.put("KEY_STUDENT_AGE",KEY_STUDENT_AGE);
        cv.put("KEY_STUDENT_GENDER",KEY_STUDENT_GENDER);
        cv.put("KEY_STUDENT_PASSWORD",KEY_STUDENT_PASSWORD);
        cv.put("KEY_STUDENT_HOBBIES",KEY_STUDENT_HOBBIES);
        cv.put("KEY_STUDENT_CLASS_TEACHER",KEY_STUDENT_CLASS_TEACHER);
        cv.put("KEY_STUDENT_IMAGE_PATH",KEY_STUDENT_IMAGE_PATH);
        cv.put("KEY_STUDENT_USER_NAME",KEY_STUDENT_USER_NAME);
        cv.put("KEY_STUDENT_IS_COORDINATOR",KEY_STUDENT_IS_COORDINATOR);
        cv.put("KEY_STUDENT_COURCE_LEVEL",KEY_STUDENT_COURCE_LEVEL);
        cv.put("KEY_STUDENT_COLLEGE_MNEMONIC",KEY_STUDENT_COLLEGE_MNEMONIC);
        cv.put("KEY_STUDENT_BAL_GREEN_POINT",KEY_STUDENT_BAL_GREEN_POINT);
        cv.put("KEY_STUDENT_BAL_BLUE_POINT",KEY_STUDENT_BAL_BLUE_POINT);
        // The offset and searched flag are stored as ints and read back at positions 40 and 41 by
        // getStudentfromDB.
        cv.put("STUDENT_OFFSET_ID",STUDENT_OFFSET_ID);
        cv.put("IS_SEARCHED_ENTRY",IS_SEARCHED_ENTRY);
        String[] args = new String[]{String.valueOf(user_id), String.valueOf(KEY_STUDENT_ROW_ID)};
        // Only the row id is selected, since the cursor serves just to count matches before
        // choosing update or insert.
        Cursor cursor = myDB.rawQuery("SELECT KEY_STUDENT_ROW_ID FROM STUDENTTABLE WHERE " + User_Id + " = ? AND KEY_STUDENT_ROW_ID = ?", args);
        if(cursor.getCount() >= 1)
            myDB.update("STUDENTTABLE", cv, User_Id + " = ? AND KEY_STUDENT_ROW_ID = ?", args);
        else
            myDB.insert("STUDENTTABLE", null,cv);
        cursor.close();

        cv.clear();
        myDB.close();
    }

    /**
     * Returns the user's home counters as models; the list is empty when no row matches or when
     * the query fails.
     */
    public ArrayList<HomeModel> gethomedata(String user_ID){

        ArrayList<HomeModel> arr_homedata = new ArrayList<>();
        try{

            SQLiteDatabase db = this.getReadableDatabase();
            Cursor allrows = db.rawQuery("SELECT * FROM " + HOMECOUNTTABLE + " WHERE " + User_Id + " = ?", new String[]{String.valueOf(user_ID)});
            System.out.println("COUNT : " + allrows.getCount());
            if(allrows.getCount() >= 1){

                // Reads every matching row by column position
                if(allrows.moveToFirst()){
                    do{
                        String ITEM_NAME = allrows.getString(1);
                        // getInt on the TEXT value written by addCount lets SQLite convert it, so
                        // "120" reads back as 120.
                        int ITEM_COUNT = allrows.getInt(2);
                        int imageID = allrows.getInt(3);
                        // HomeModel takes the image id first, which differs from the column order
                        // of name, count, image.
                        HomeModel homeModel = new HomeModel(imageID, ITEM_NAME, ITEM_COUNT);

                        arr_homedata.add(homeModel);
                    }while (allrows.moveToNext());
                    // Handing over the same list means later changes to it are seen by both the
                    // caller and HomeFeatureController.
                    HomeFeatureController.getInstance().set_Home_Data(arr_homedata);
                }
            }
            allrows.close();
            db.close();
        }catch (Exception e){
            e.printStackTrace();
        }

        return arr_homedata;

    }

    /**
     * Loads all cached teachers for a user, builds models from columns 2 to 42, and records the
     * paging offset of the last non-searched row in the controller.
     */
    public ArrayList<TeacherModel> getTecaherfromDB(String user_ID ) {

        ArrayList<TeacherModel> arr_teacher = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor allrows = db.rawQuery("SELECT * FROM TEACHERTABLE WHERE " + User_Id + " = ?", new String[]{String.valueOf(user_ID)});
            System.out.println("COUNT : " + allrows.getCount());

            if (allrows.getCount() >= 1) {

                if (allrows.moveToFirst()) {

                    do {
                        // The cursor position is also this model's index in arr_teacher because
                        // rows are appended in cursor order; the update methods depend on that
                        // when they call set at getId().
                        TeacherModel teacherModel = new TeacherModel(allrows.getPosition(),
                                allrows.getString(2),
                                allrows.getString(3),
                                allrows.getString(4),
                                allrows.getString(5),
                                allrows.getString(6),
                                allrows.getString(7),
                                allrows.getString(8),
                                allrows.getString(9),
                                allrows.getString(10),
                                allrows.getString(11),
                                allrows.getString(12),
                                allrows.getString(13),
                                allrows.getString(14),
                                allrows.getString(15),
                                allrows.getString(16),
                                allrows.getString(17),
                                allrows.getString(18),
                                allrows.getString(19),
                                allrows.getString(20),
                                allrows.getString(21),
                                allrows.getString(22),
                                allrows.getString(23),
                                allrows.getString(24),
                                allrows.getString(25),
                                allrows.getString(26),
                                allrows.getString(27),
                                allrows.getString(28),
                                allrows.getString(29),
                                allrows.getString(30),
                                allrows.getString(31),
                                allrows.getString(32),
                                allrows.getString(33),
                                allrows.getString(34),
                                allrows.getString(35),
                                allrows.getString(36),
                                allrows.getString(37),
                                allrows.getString(38),
                                allrows.getString(39),
                                allrows.getString(40),
                                allrows.getInt(41),
                                allrows.getInt(42)
                        );
                        arr_teacher.add(teacherModel);

                        // Searched entries do not advance the paging offset
                        if (allrows.getInt(42) != 1) {
                            // The non-searched row read last wins. Rows with offset and flag
                            // (10,0), (20,1), (15,0) leave the stored offset at 15; if every row
                            // is flagged, the controller's previous offset stays.
                            TeacherFeatureController.getInstance().setLastTeacherOffsetId(allrows.getInt(41));
                        }
                    } while (allrows.moveToNext());
                    // The controller gets the list only when at least one row exists; otherwise it
                    // keeps its earlier list.
                    TeacherFeatureController.getInstance().set_arr_Teacher(arr_teacher);
                }
            }
            allrows.close();
            db.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Empty when no rows match or the read fails before the first model is added.
        return arr_teacher;
    }

    /**
     * Loads all cached students for a user in the same way as getTecaherfromDB, using one column
     * fewer: offset at 40 and searched flag at 41.
     */
    public ArrayList<StudentModel> getStudentfromDB(String user_ID) {

        ArrayList<StudentModel> arr_student = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor allrows = db.rawQuery("SELECT * FROM STUDENTTABLE WHERE " + User_Id + " = ?", new String[]{String.valueOf(user_ID)});
            System.out.println("COUNT : " + allrows.getCount());

            if (allrows.getCount() >= 1) {


                    if (allrows.moveToFirst()) {
                        do {
                            // The first argument is the cursor position, which equals the model's
                            // index in arr_student, so it is the index the student point updates
                            // later use with set.
                            StudentModel studentModel = new StudentModel(allrows.getPosition(),
                                    allrows.getString(2),
                                    allrows.getString(3),
                                    allrows.getString(4),
                                    allrows.getString(5),
                                    allrows.getString(6),
                                    allrows.getString(7),
                                    allrows.getString(8),
                                    allrows.getString(9),
                                    allrows.getString(10),
                                    allrows.getString(11),
                                    allrows.getString(12),
                                    allrows.getString(13),
                                    allrows.getString(14),
                                    allrows.getString(15),
                                    allrows.getString(16),
                                    allrows.getString(17),
                                    allrows.getString(18),
                                    allrows.getString(19),
                                    allrows.getString(20),
                                    allrows.getString(21),
                                    allrows.getString(22),
                                    allrows.getString(23),
                                    allrows.getString(24),
                                    allrows.getString(25),
                                    allrows.getString(26),
                                    allrows.getString(27),
                                    allrows.getString(28),
                                    allrows.getString(29),
                                    allrows.getString(30),
                                    allrows.getString(31),
                                    allrows.getString(32),
                                    allrows.getString(33),
                                    allrows.getString(34),
                                    allrows.getString(35),
                                    allrows.getString(36),
                                    allrows.getString(37),
                                    allrows.getString(38),
                                    allrows.getString(39),
                                    allrows.getInt(40),
                                    allrows.getInt(41));
                            // Indices 2 to 39 follow the STUDENTTABLE column order; a new column
                            // before position 40 would shift the offset and flag readings.
                            arr_student.add(studentModel);
                            // Searched entries do not advance the paging offset
                            if (allrows.getInt(41) != 1) {
                                // Only rows loaded by normal paging move the stored offset, so
                                // searched rows mixed into the cache do not shift where the next
                                // page begins.
                                StudentFeatureController.getInstance().setLastStudentOffsetId(allrows.getInt(40));
                            }
                        } while (allrows.moveToNext());
                        // The same list instance is shared with StudentFeatureController, whose
                        // get_arr_Student later receives point updates in place.
                        StudentFeatureController.getInstance().set_arr_Student(arr_student);
                    }
            }
            allrows.close();
            db.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return arr_student;
    }

    /**
     * Removes all rows from the four tables but keeps their schema; a DELETE does not reset the
     * AUTOINCREMENT counters, so new rows continue numbering after the old ones.
     */
    public void deleteAllTable(){
        SQLiteDatabase myDB = this.getWritableDatabase();
        myDB.delete(USERTABLE,null,null);
        myDB.delete(HOMECOUNTTABLE,null,null);
        myDB.delete("TEACHERTABLE",null,null);
        myDB.delete("STUDENTTABLE",null,null);
    }

}
