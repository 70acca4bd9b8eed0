/*
 * Holds one user profile in static fields, so the class acts as a single process-wide record
 * rather than per-object data. Either constructor overwrites that shared record, and every School
 * instance's getters then return whatever the most recent constructor stored, whichever object is
 * asked. Every profile value, including points, age and dates, is kept as a String; only id is an
 * int, exposed through a static getter. Nothing clears the record, so values persist until the
 * next construction or until the process ends.
 */
package com.lornevik.smartschooladminnew.modelclass;

public class School
{

    /**
     * Static fields start as empty strings, so getters called before any constructor runs return
     * empty strings rather than null.
     */
    private static String UserId="";
    private static String UserName="";
    private static String UserGender="";
    private static String UserEmail="";
    private static String UserPhone="";
    private static String UserPassword="";
    private static String UserSchoolName="";
    private static String UserSchoolId="";
    private static String UserAdress="";
    private static String UserCity="";
    private static String UserState="";
    private static String UserCountry="";
    private static String UserEducation="";
    private static String UserDob="";
    private static String UserAge="";
    private static String UserRegDate="";
    private static String UserImagePath="";
    private static String UserAssignedPoints="";
    private static String UserBalancePoints="";
    private static String UserAssignedBluePoints="";
    private static String UserBalanceBluePoints="";
    private static String UserThanqFlag="";
    private static String UserCountryCode="";
    private static String UserDefaultActivity="";



    /**
     * Only the first constructor sets this; it stays 0 until then and keeps its last value when
     * the second constructor runs.
     */
    private static int id = 0;


    /**
     * Overwrites the id and every profile field in the shared static record. The parameter order
     * differs from the field order: password, country code and default activity come last, after
     * the thanq flag.
     */
    public School(
            int id,String userId, String userName, String userGender, String userEmail,
            String userPhone, String userSchoolName,
            String userSchoolId, String userAdress, String userCity, String userState,
            String userCountry, String userEducation, String userDob, String userAge,
            String userRegDate, String userImagePath, String userAssignedPoints,
            String userBalancePoints, String userAssignedBluePoints,
            String userBalanceBluePoints, String userThanqFlag,String userPassword,String userCountryCode,String userDefaultActivity)
    {


        // Qualified by class name because the parameter id shadows the static field; an
        // unqualified id = id would only assign the parameter to itself.
        School.id = id;
        UserId = userId;
        UserName = userName;
        UserGender = userGender;
        UserEmail = userEmail;
        UserPhone = userPhone;
        UserSchoolName = userSchoolName;
        UserSchoolId = userSchoolId;
        UserAdress = userAdress;
        UserCity = userCity;
        UserState = userState;
        UserCountry = userCountry;
        UserEducation = userEducation;
        UserDob = userDob;
        UserAge = userAge;
        UserRegDate = userRegDate;
        UserImagePath = userImagePath;
        UserAssignedPoints = userAssignedPoints;
        UserBalancePoints = userBalancePoints;
        UserAssignedBluePoints = userAssignedBluePoints;
        UserBalanceBluePoints = userBalanceBluePoints;
        UserThanqFlag = userThanqFlag;
        UserPassword=userPassword;
        UserCountryCode=userCountryCode;
        UserDefaultActivity=userDefaultActivity;
    }

    /**
     * Does the same as the first constructor except for id, which it leaves unchanged. For
     * example, a record built with id 5 and then rebuilt this way still reports getId() as 5.
     */
    public School(
            String userId, String userName, String userGender, String userEmail,
            String userPhone, String userSchoolName,
            String userSchoolId, String userAdress, String userCity, String userState,
            String userCountry, String userEducation, String userDob, String userAge,
            String userRegDate, String userImagePath, String userAssignedPoints,
            String userBalancePoints, String userAssignedBluePoints,
            String userBalanceBluePoints, String userThanqFlag,String userPassword,String userCountryCode,String userDefaultActivity)
    {


        UserId = userId;
        UserName = userName;
        UserGender = userGender;
        UserEmail = userEmail;
        UserPhone = userPhone;
        UserSchoolName = userSchoolName;
        UserSchoolId = userSchoolId;
        UserAdress = userAdress;
        UserCity = userCity;
        UserState = userState;
        UserCountry = userCountry;
        UserEducation = userEducation;
        UserDob = userDob;
        UserAge = userAge;
        UserRegDate = userRegDate;
        UserImagePath = userImagePath;
        UserAssignedPoints = userAssignedPoints;
        UserBalancePoints = userBalancePoints;
        UserAssignedBluePoints = userAssignedBluePoints;
        UserBalanceBluePoints = userBalanceBluePoints;
        UserThanqFlag = userThanqFlag;
        UserPassword=userPassword;
        UserCountryCode=userCountryCode;
        UserDefaultActivity=userDefaultActivity;
    }

    /**
     * Static because id is static; returns the value from the last first-constructor call, or 0 if
     * there was none.
     */
    public static int getId() {
        return id;
    }

    /**
     * Instance getter over a static field: two School objects return the same value here, namely
     * the one from the latest construction.
     */
    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserGender() {
        return UserGender;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public String getUserPhone() {
        return UserPhone;
    }



    public String getUserSchoolName() {
        return UserSchoolName;
    }

    public String getUserSchoolId() {
        return UserSchoolId;
    }

    public String getUserAdress() {
        return UserAdress;
    }

    public String getUserCity() {
        return UserCity;
    }

    public String getUserState() {
        return UserState;
    }

    public String getUserCountry() {
        return UserCountry;
    }

    public String getUserEducation() {
        return UserEducation;
    }

    public String getUserDob() {
        return UserDob;
    }

    public String getUserAge() {
        return UserAge;
    }

    public String getUserRegDate() {
        return UserRegDate;
    }

    public String getUserImagePath() {
        return UserImagePath;
    }

    public String getUserAssignedPoints() {
        return UserAssignedPoints;
    }

    public String getUserBalancePoints() {
        return UserBalancePoints;
    }

    public String getUserAssignedBluePoints() {
        return UserAssignedBluePoints;
    }

    public String getUserBalanceBluePoints() {
        return UserBalanceBluePoints;
    }

    public String getUserThanqFlag() {
        return UserThanqFlag;
    }

    /**
     * Returns the password exactly as passed to the constructor, since the class stores it as a
     * plain String without any processing.
     */
    public String getUserPassword() {
        return UserPassword;
    }

    public String getUserCountryCode() {
        return UserCountryCode;
    }

    public String getUserDefaultActivity() {
        return UserDefaultActivity;
    }
}
