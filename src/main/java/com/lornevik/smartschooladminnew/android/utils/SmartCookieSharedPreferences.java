/*
 * Static wrapper over two private SharedPreferences files. The main file holds the login and
 * registration flags, the user profile, the app type and caller-keyed strings. The remember file
 * holds remember-me credentials and social-login flags. init must run before any getter or setter,
 * because both handles stay null until then. Logout clears only the main file, so remember-me data
 * survives it. Every write uses commit, which writes synchronously.
 */
package com.lornevik.smartschooladminnew.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SmartCookieSharedPreferences {

    /**
     * File names for the two stores: main data and remember-me data.
     */
    public static final String PREFERENCE_NAME = "SmartCookieSC_ADMIN";
    public static final String PREFERENCE_NAME_REM = "SmartCookieSC_ADMIN_REM";

    /**
     * Defaults returned for keys never written; the boolean and string getters fall back to these
     * or their literal equivalents.
     */
    private static final String EMPTY_STRING_DEFAULT_VALUE = "";
    private static final int EMPTY_INT_DEFAULT_VALUE = 0;
    private static final boolean EMPTY_BOOLEAN_DEFAULT_VALUE = false;

    private static final String IS_LOGIN = "IS_LOGIN";

    /**
     * Process-wide handles shared by every static method; null until init.
     */
    private static SharedPreferences _sharedPreferences;
    private static SharedPreferences _rememberpref;

    public static void init(Context pContext) {

        // Only the first init opens each file, so later calls with another context keep the
        // existing handles.
        if (_sharedPreferences == null)

            _sharedPreferences = pContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);

        if (_rememberpref == null)

            _rememberpref = pContext.getSharedPreferences(PREFERENCE_NAME_REM, Context.MODE_PRIVATE);

    }

    public static boolean getLoginFlag() {
        return getBooleanSharedPreference(IS_LOGIN);
    }

    public static void setLoginFlag(boolean isLogin) {
        setBooleanSharedPreference(IS_LOGIN, isLogin);
    }

    /**
     * Stores any string under a caller-chosen key in the main file, so Logout also wipes it.
     */
    public static void setGCMSharedPreference(String key, String value) {
        Editor _editor = _sharedPreferences.edit();
        _editor.putString(key, value);
        _editor.commit();

    }

    public static String getGCMSharedPreference(String key) {
        String Gcm = _sharedPreferences.getString(key, EMPTY_STRING_DEFAULT_VALUE);
        return Gcm;
    }

    /**
     * Public and writing to the main file, so setBooleanSharedPreference("IS_LOGIN", x) has the
     * same effect as setLoginFlag(x).
     */
    public static void setBooleanSharedPreference(String key, boolean value) {
        Editor _editor = _sharedPreferences.edit();
        _editor.putBoolean(key, value);
        _editor.commit();

    }


    private static final String IS_REGISTERED = "IS_REGISTERED";

    /**
     * Returns false until setDeviceRegisteredOnServer(true) is committed, and again after Logout.
     */
    public static boolean getDeviceRegisteredOnServer() {
        boolean bool = _sharedPreferences.getBoolean(IS_REGISTERED, EMPTY_BOOLEAN_DEFAULT_VALUE);
        return bool;
    }

    public static void setDeviceRegisteredOnServer(boolean registered) {
        Editor _editor = _sharedPreferences.edit();
        _editor.putBoolean(IS_REGISTERED, registered);
        _editor.commit();
    }

    private static boolean getBooleanSharedPreference(String key) {
        boolean bool = _sharedPreferences.getBoolean(key, EMPTY_BOOLEAN_DEFAULT_VALUE);
        return bool;
    }

    static final String STUD_ID = "STUD_ID";
    static final String USER_NAME = "USER_NAME";
    static final String USER_EMAIL = "USER_EMAIL";
    static final String USER_PASSWORD = "USER_PASSWORD";

    /**
     * All four values go into one editor, so a single commit applies them together.
     */
    public static void setStudentProfile(String user_id, String user_name, String user_email, String password) {
        Editor _editor = _sharedPreferences.edit();
        _editor.putString(STUD_ID, user_id);
        _editor.putString(USER_NAME, user_name);
        _editor.putString(USER_EMAIL, user_email);
        _editor.putString(USER_PASSWORD, password);
        _editor.commit();
    }

    /***
     * * Remember me
     */

    static final String REMEMBER_USERID = "REMEMBER_USERID";

    static final String REMEMBER_PASSWORD = "REMEMBER_PASSWORD";

    static final String FBLOGIN = "FBLOGIN";
    static final String GPLUSLOGIN = "GPLUSLOGIN";
    static final String ISREMEMBER = "ISREMEMBER";

    /**
     * The user ID, password and check flag land in the remember file in one commit, out of
     * Logout's reach.
     */
    public static void setRemember(String userid, String password, boolean check) {

        Editor _editor = _rememberpref.edit();

        _editor.putString(REMEMBER_USERID, userid);
        _editor.putString(REMEMBER_PASSWORD, password);
        _editor.putBoolean(ISREMEMBER, check);
        _editor.commit();

    }

    /**
     * Social-login flags live in the remember file and default to false when unset.
     */
    public static boolean isFbLogin() {
        boolean bool = _rememberpref.getBoolean(FBLOGIN, false);
        return bool;
    }

    public static void setFbLogin(boolean hasFbLogin) {
        Editor _editor = _rememberpref.edit();
        _editor.putBoolean(FBLOGIN, hasFbLogin);
        _editor.commit();

    }

    public static boolean isGplusLogin() {
        boolean bool = _rememberpref.getBoolean(GPLUSLOGIN, false);
        return bool;
    }

    public static void setGplusLogin(boolean manual_login) {
        Editor _editor = _rememberpref.edit();
        _editor.putBoolean(GPLUSLOGIN, manual_login);
        _editor.commit();

    }

    /**
     * Returns "" when nothing was remembered.
     */
    public static String getRememberUserID() {
        String rememberusername = _rememberpref.getString(REMEMBER_USERID, "");
        return rememberusername;
    }

    public static String getRememberPassword() {
        String rememberpassword = _rememberpref.getString(REMEMBER_PASSWORD, "");
        return rememberpassword;
    }

    public static boolean ISREMEMBER() {
        boolean remember = _rememberpref.getBoolean(ISREMEMBER, false);
        return remember;
    }

    /**
     * Profile getters return "" until setStudentProfile runs, and again after Logout.
     */
    public static String getUser_Id() {
        String user_Id = _sharedPreferences.getString(STUD_ID, "");
        return user_Id;
    }

    public static String getUser_Name() {
        String user_Name = _sharedPreferences.getString(USER_NAME, "");
        return user_Name;
    }

    public static String getUser_Email() {
        String user_Email = _sharedPreferences.getString(USER_EMAIL, "");
        return user_Email;
    }

    public static String getUser_Password() {
        String user_Password = _sharedPreferences.getString(USER_PASSWORD, "");
        return user_Password;
    }

    final public static String APPTYPE = "APPTYPE";

    public static void setAppType(String AppType) {

        Editor _editor = _sharedPreferences.edit();
        _editor.putString(SmartCookieSharedPreferences.APPTYPE, AppType);

        _editor.commit();

    }

    public static String getAppType() {
        // Unlike the other string getters, falls back to "PRODUCTION" rather than "" when unset,
        // including right after Logout.
        String apptype = _sharedPreferences.getString(APPTYPE, "PRODUCTION");
        return apptype;
    }

    public static void Logout() {
        // Wipes every main-file key: login, registration, profile, app type and all caller-keyed
        // strings; the remember file is left alone.
        _sharedPreferences.edit().clear().commit();
    }


}
