/*
 * Holds one teacher's record as a mutable set of values: 39 text fields, a private int id and two
 * further int fields, with no behavior beyond storing and returning them. Data enters through one
 * of two constructors, which copy every argument straight into the matching field. After that it
 * can change through the setters or through direct writes to the public fields, and it is read
 * back through the getters or the fields themselves. Nothing is validated, parsed, trimmed or
 * derived, so whatever a caller passes, including null, is exactly what later readers get back.
 * The id can be set only at construction, since it has no setter.
 */
package com.lornevik.smartschooladminnew.modelclass;

/**
 * Every field except id is public, and nothing is copied or locked, so a change made by any holder
 * of an instance is seen by every other holder. There is no equals or hashCode override, so two
 * instances built from identical arguments compare unequal with equals and are treated as distinct
 * keys in hash-based collections.
 */
public class TeacherModel {
    /**
     * Set only by the 42-argument constructor. Instances built with the 39-argument constructor
     * keep the initializer value 0 here, and because there is no setter the value is fixed for the
     * object's lifetime.
     */
    private int id = 0;
    /**
     * Each String field has an initializer, but both constructors assign all 39 of them, so the
     * initializer never survives construction. A null argument leaves the field null, and callers
     * must check for that themselves.
     */
    public String KEY_TEACHER_ROW_ID = "";
    public String KEY_TEACHER_ID = "";
    /**
     * Stored on its own. Nothing here builds it from KEY_TEACHER_NAME, KEY_TEACHER_MNAME and
     * KEY_TEACHER_LNAME, so updating one of those leaves this value unchanged, and keeping them in
     * step is up to the caller.
     */
    public String KEY_TEACHER_FULL_NAME = "";
    public String KEY_TEACHER_NAME = "";
    public String KEY_TEACHER_MNAME = "";
    public String KEY_TEACHER_LNAME = "";
    public String KEY_TEACHER_PHONE = "";
    public String KEY_TEACHER_EMAIL = "";
    public String KEY_TEACHER_INTERNAL_EMAIL = "";
    public String KEY_TEACHER_CURRENT_SC_NAME = "";
    public String KEY_TEACHER_SCHOOL_STAFF_ID = "";
    public String KEY_TEACHER_DEPARTMENT = "";
    public String KEY_TEACHER_EXPERIRNCE = "";
    public String KEY_TEACHER_CLASS = "";
    public String KEY_TEACHER_QUALIFICATION = "";
    /**
     * KEY_TEACHER_ADDRESS, KEY_TEACHER_CITY, KEY_TEACHER_STATE and KEY_TEACHER_COUNTRY form one
     * set of location fields, and the TEMP_ADDRESS and PERMANENT_ fields further down form others.
     * The class links none of them, so setting or clearing one set never touches another.
     */
    public String KEY_TEACHER_ADDRESS = "";
    public String KEY_TEACHER_CITY = "";
    public String KEY_TEACHER_STATE = "";
    public String KEY_TEACHER_COUNTRY = "";
    public String KEY_TEACHER_COUNTRY_CODE = "";
    /**
     * The birth date and the age are both free text held separately. No age is computed from
     * KEY_TEACHER_DOB, so a caller that changes one must also set the other if the two should
     * agree.
     */
    public String KEY_TEACHER_DOB = "";
    public String KEY_TEACHER_AGE = "";
    public String KEY_TEACHER_GENDER = "";
    public String KEY_TEACHER_PASSWORD = "";
    public String KEY_TEACHER_DATE = "";
    public String KEY_TEACHER_PICTURE = "";
    public String KEY_TEACHER_LANDLINE = "";
    /**
     * Balance and used counts for both point kinds are Strings, not numbers, so any arithmetic
     * needs parsing by the caller, and text that is not a number will make Integer.parseInt throw
     * NumberFormatException. No code here keeps balance and used consistent: setting the used
     * value to "10" leaves the balance exactly as it was.
     */
    public String KEY_TEACHER_BALANCE_POINTS = "";
    public String KEY_TEACHER_USED_POINTS = "";
    public String KEY_TEACHER_BALANCE_BLUE_POINTS = "";
    public String KEY_TEACHER_USED_BLUE_POINTS = "";

    /**
     * Held as a String like the other identifiers, so comparisons between records must use equals
     * rather than ==.
     */
    public String KEY_TEACHER_BATCH_ID = "";
    public String KEY_TEACHER_TEMP_ADDRESS = "";
    public String KEY_TEACHER_PERMANENT_VILLAGE = "";
    public String KEY_TEACHER_PERMANENT_TALUKA = "";
    public String KEY_TEACHER_PERMANENT_ADRESS = "";
    public String KEY_TEACHER_PERMANENT_DISTRICT = "";
    /**
     * Held as text, so any leading zeros and embedded spaces are kept exactly as supplied.
     */
    public String KEY_TEACHER_PERMANENT_PINCODE = "";

    public String KEY_TEACHER_COLLEGE_MNEMONIC = "";
    /**
     * Besides id, this and IS_SEARCHED_ENTRY are the only int fields. Both are set by the
     * 42-argument constructor, their setters or direct field writes, and otherwise stay 0.
     */
    public int KEY_TEACHER_OFFSET_ID = 0;
    /**
     * Written through setIS_SEARCHED_ENTRY and read only as the public field itself. Any int is
     * accepted, and the class gives no meaning to particular values.
     */
    public int IS_SEARCHED_ENTRY = 0;

    /**
     * Full constructor taking 42 arguments: id first, then the 39 strings in field-declaration
     * order, then the offset id and the searched-entry flag. Because 39 consecutive parameters
     * share the type String, the compiler cannot catch two swapped arguments. Passing a phone
     * value in the email slot, for example, compiles and stores each value in the other's field.
     * Match every call site to this order whenever a field is added or moved.
     */
    public TeacherModel(int id, String KEY_TEACHER_ROW_ID, String KEY_TEACHER_ID, String KEY_TEACHER_FULL_NAME, String KEY_TEACHER_NAME, String KEY_TEACHER_MNAME, String KEY_TEACHER_LNAME, String KEY_TEACHER_PHONE, String KEY_TEACHER_EMAIL, String KEY_TEACHER_INTERNAL_EMAIL, String KEY_TEACHER_CURRENT_SC_NAME, String KEY_TEACHER_SCHOOL_STAFF_ID, String KEY_TEACHER_DEPARTMENT, String KEY_TEACHER_EXPERIRNCE, String KEY_TEACHER_CLASS, String KEY_TEACHER_QUALIFICATION, String KEY_TEACHER_ADDRESS, String KEY_TEACHER_CITY, String KEY_TEACHER_STATE, String KEY_TEACHER_COUNTRY, String KEY_TEACHER_COUNTRY_CODE, String KEY_TEACHER_DOB, String KEY_TEACHER_AGE, String KEY_TEACHER_GENDER, String KEY_TEACHER_PASSWORD, String KEY_TEACHER_DATE, String KEY_TEACHER_PICTURE, String KEY_TEACHER_LANDLINE, String KEY_TEACHER_BALANCE_POINTS, String KEY_TEACHER_USED_POINTS, String KEY_TEACHER_BALANCE_BLUE_POINTS, String KEY_TEACHER_USED_BLUE_POINTS, String KEY_TEACHER_BATCH_ID, String KEY_TEACHER_TEMP_ADDRESS, String KEY_TEACHER_PERMANENT_VILLAGE, String KEY_TEACHER_PERMANENT_TALUKA, String KEY_TEACHER_PERMANENT_ADRESS, String KEY_TEACHER_PERMANENT_DISTRICT, String KEY_TEACHER_PERMANENT_PINCODE, String KEY_TEACHER_COLLEGE_MNEMONIC, int KEY_TEACHER_OFFSET_ID, int IS_SEARCHED_ENTRY) {
        // Field initializers have already run before this body, so each assignment below replaces
        // a default. None of them reads another field, so their order does not matter.
        this.id = id;
        this.KEY_TEACHER_ROW_ID = KEY_TEACHER_ROW_ID;
        this.KEY_TEACHER_ID = KEY_TEACHER_ID;
        this.KEY_TEACHER_FULL_NAME = KEY_TEACHER_FULL_NAME;
        this.KEY_TEACHER_NAME = KEY_TEACHER_NAME;
        this.KEY_TEACHER_MNAME = KEY_TEACHER_MNAME;
        this.KEY_TEACHER_LNAME = KEY_TEACHER_LNAME;
        this.KEY_TEACHER_PHONE = KEY_TEACHER_PHONE;
        this.KEY_TEACHER_EMAIL = KEY_TEACHER_EMAIL;
        this.KEY_TEACHER_INTERNAL_EMAIL = KEY_TEACHER_INTERNAL_EMAIL;
        this.KEY_TEACHER_CURRENT_SC_NAME = KEY_TEACHER_CURRENT_SC_NAME;
        this.KEY_TEACHER_SCHOOL_STAFF_ID = KEY_TEACHER_SCHOOL_STAFF_ID;
        this.KEY_TEACHER_DEPARTMENT = KEY_TEACHER_DEPARTMENT;
        this.KEY_TEACHER_EXPERIRNCE = KEY_TEACHER_EXPERIRNCE;
        this.KEY_TEACHER_CLASS = KEY_TEACHER_CLASS;
        this.KEY_TEACHER_QUALIFICATION = KEY_TEACHER_QUALIFICATION;
        this.KEY_TEACHER_ADDRESS = KEY_TEACHER_ADDRESS;
        this.KEY_TEACHER_CITY = KEY_TEACHER_CITY;
        this.KEY_TEACHER_STATE = KEY_TEACHER_STATE;
        this.KEY_TEACHER_COUNTRY = KEY_TEACHER_COUNTRY;
        this.KEY_TEACHER_COUNTRY_CODE = KEY_TEACHER_COUNTRY_CODE;
        this.KEY_TEACHER_DOB = KEY_TEACHER_DOB;
        this.KEY_TEACHER_AGE = KEY_TEACHER_AGE;
        this.KEY_TEACHER_GENDER = KEY_TEACHER_GENDER;
        this.KEY_TEACHER_PASSWORD = KEY_TEACHER_PASSWORD;
        this.KEY_TEACHER_DATE = KEY_TEACHER_DATE;
        this.KEY_TEACHER_PICTURE = KEY_TEACHER_PICTURE;
        this.KEY_TEACHER_LANDLINE = KEY_TEACHER_LANDLINE;
        this.KEY_TEACHER_BALANCE_POINTS = KEY_TEACHER_BALANCE_POINTS;
        this.KEY_TEACHER_USED_POINTS = KEY_TEACHER_USED_POINTS;
        this.KEY_TEACHER_BALANCE_BLUE_POINTS = KEY_TEACHER_BALANCE_BLUE_POINTS;
        this.KEY_TEACHER_USED_BLUE_POINTS = KEY_TEACHER_USED_BLUE_POINTS;
        this.KEY_TEACHER_BATCH_ID = KEY_TEACHER_BATCH_ID;
        this.KEY_TEACHER_TEMP_ADDRESS = KEY_TEACHER_TEMP_ADDRESS;
        this.KEY_TEACHER_PERMANENT_VILLAGE = KEY_TEACHER_PERMANENT_VILLAGE;
        this.KEY_TEACHER_PERMANENT_TALUKA = KEY_TEACHER_PERMANENT_TALUKA;
        this.KEY_TEACHER_PERMANENT_ADRESS = KEY_TEACHER_PERMANENT_ADRESS;
        this.KEY_TEACHER_PERMANENT_DISTRICT = KEY_TEACHER_PERMANENT_DISTRICT;
        this.KEY_TEACHER_PERMANENT_PINCODE = KEY_TEACHER_PERMANENT_PINCODE;
        this.KEY_TEACHER_COLLEGE_MNEMONIC = KEY_TEACHER_COLLEGE_MNEMONIC;
        this.KEY_TEACHER_OFFSET_ID = KEY_TEACHER_OFFSET_ID;
        this.IS_SEARCHED_ENTRY = IS_SEARCHED_ENTRY;
    }

    /**
     * Partial constructor taking only the 39 strings, in the same order as the full constructor
     * minus the leading id and the two trailing ints. Those three fields keep their initializer
     * value 0. A record built here therefore reports getId() == 0 and getKEY_TEACHER_OFFSET_ID()
     * == 0, so two instances built here cannot be told apart by id.
     */
    public TeacherModel(String KEY_TEACHER_ROW_ID, String KEY_TEACHER_ID, String KEY_TEACHER_FULL_NAME, String KEY_TEACHER_NAME, String KEY_TEACHER_MNAME, String KEY_TEACHER_LNAME, String KEY_TEACHER_PHONE, String KEY_TEACHER_EMAIL, String KEY_TEACHER_INTERNAL_EMAIL, String KEY_TEACHER_CURRENT_SC_NAME, String KEY_TEACHER_SCHOOL_STAFF_ID, String KEY_TEACHER_DEPARTMENT, String KEY_TEACHER_EXPERIRNCE, String KEY_TEACHER_CLASS, String KEY_TEACHER_QUALIFICATION, String KEY_TEACHER_ADDRESS, String KEY_TEACHER_CITY, String KEY_TEACHER_STATE, String KEY_TEACHER_COUNTRY, String KEY_TEACHER_COUNTRY_CODE, String KEY_TEACHER_DOB, String KEY_TEACHER_AGE, String KEY_TEACHER_GENDER, String KEY_TEACHER_PASSWORD, String KEY_TEACHER_DATE, String KEY_TEACHER_PICTURE, String KEY_TEACHER_LANDLINE, String KEY_TEACHER_BALANCE_POINTS, String KEY_TEACHER_USED_POINTS, String KEY_TEACHER_BALANCE_BLUE_POINTS, String KEY_TEACHER_USED_BLUE_POINTS, String KEY_TEACHER_BATCH_ID, String KEY_TEACHER_TEMP_ADDRESS, String KEY_TEACHER_PERMANENT_VILLAGE, String KEY_TEACHER_PERMANENT_TALUKA, String KEY_TEACHER_PERMANENT_ADRESS, String KEY_TEACHER_PERMANENT_DISTRICT, String KEY_TEACHER_PERMANENT_PINCODE, String KEY_TEACHER_COLLEGE_MNEMONIC) {
        this.KEY_TEACHER_ROW_ID = KEY_TEACHER_ROW_ID;
        this.KEY_TEACHER_ID = KEY_TEACHER_ID;
        this.KEY_TEACHER_FULL_NAME = KEY_TEACHER_FULL_NAME;
        this.KEY_TEACHER_NAME = KEY_TEACHER_NAME;
        this.KEY_TEACHER_MNAME = KEY_TEACHER_MNAME;
        this.KEY_TEACHER_LNAME = KEY_TEACHER_LNAME;
        this.KEY_TEACHER_PHONE = KEY_TEACHER_PHONE;
        this.KEY_TEACHER_EMAIL = KEY_TEACHER_EMAIL;
        this.KEY_TEACHER_INTERNAL_EMAIL = KEY_TEACHER_INTERNAL_EMAIL;
        this.KEY_TEACHER_CURRENT_SC_NAME = KEY_TEACHER_CURRENT_SC_NAME;
        this.KEY_TEACHER_SCHOOL_STAFF_ID = KEY_TEACHER_SCHOOL_STAFF_ID;
        this.KEY_TEACHER_DEPARTMENT = KEY_TEACHER_DEPARTMENT;
        this.KEY_TEACHER_EXPERIRNCE = KEY_TEACHER_EXPERIRNCE;
        this.KEY_TEACHER_CLASS = KEY_TEACHER_CLASS;
        this.KEY_TEACHER_QUALIFICATION = KEY_TEACHER_QUALIFICATION;
        this.KEY_TEACHER_ADDRESS = KEY_TEACHER_ADDRESS;
        this.KEY_TEACHER_CITY = KEY_TEACHER_CITY;
        this.KEY_TEACHER_STATE = KEY_TEACHER_STATE;
        this.KEY_TEACHER_COUNTRY = KEY_TEACHER_COUNTRY;
        this.KEY_TEACHER_COUNTRY_CODE = KEY_TEACHER_COUNTRY_CODE;
        this.KEY_TEACHER_DOB = KEY_TEACHER_DOB;
        this.KEY_TEACHER_AGE = KEY_TEACHER_AGE;
        this.KEY_TEACHER_GENDER = KEY_TEACHER_GENDER;
        this.KEY_TEACHER_PASSWORD = KEY_TEACHER_PASSWORD;
        this.KEY_TEACHER_DATE = KEY_TEACHER_DATE;
        this.KEY_TEACHER_PICTURE = KEY_TEACHER_PICTURE;
        this.KEY_TEACHER_LANDLINE = KEY_TEACHER_LANDLINE;
        this.KEY_TEACHER_BALANCE_POINTS = KEY_TEACHER_BALANCE_POINTS;
        this.KEY_TEACHER_USED_POINTS = KEY_TEACHER_USED_POINTS;
        this.KEY_TEACHER_BALANCE_BLUE_POINTS = KEY_TEACHER_BALANCE_BLUE_POINTS;
        this.KEY_TEACHER_USED_BLUE_POINTS = KEY_TEACHER_USED_BLUE_POINTS;
        this.KEY_TEACHER_BATCH_ID = KEY_TEACHER_BATCH_ID;
        this.KEY_TEACHER_TEMP_ADDRESS = KEY_TEACHER_TEMP_ADDRESS;
        this.KEY_TEACHER_PERMANENT_VILLAGE = KEY_TEACHER_PERMANENT_VILLAGE;
        this.KEY_TEACHER_PERMANENT_TALUKA = KEY_TEACHER_PERMANENT_TALUKA;
        this.KEY_TEACHER_PERMANENT_ADRESS = KEY_TEACHER_PERMANENT_ADRESS;
        this.KEY_TEACHER_PERMANENT_DISTRICT = KEY_TEACHER_PERMANENT_DISTRICT;
        this.KEY_TEACHER_PERMANENT_PINCODE = KEY_TEACHER_PERMANENT_PINCODE;
        this.KEY_TEACHER_COLLEGE_MNEMONIC = KEY_TEACHER_COLLEGE_MNEMONIC;
    }

    /**
     * Returns the id fixed at construction: the value passed to the 42-argument constructor, or 0
     * for the 39-argument one.
     */
    public int getId() {
        return id;
    }

    /**
     * Each getter and setter pair below reads or writes exactly its public field with no checks,
     * so using the accessor or the field directly has the same effect. Each setter accepts null
     * and any text.
     */
    public String getKEY_TEACHER_ROW_ID() {
        return KEY_TEACHER_ROW_ID;
    }

    public void setKEY_TEACHER_ROW_ID(String KEY_TEACHER_ROW_ID) {
        this.KEY_TEACHER_ROW_ID = KEY_TEACHER_ROW_ID;
    }

    public String getKEY_TEACHER_ID() {
        return KEY_TEACHER_ID;
    }

    public void setKEY_TEACHER_ID(String KEY_TEACHER_ID) {
        this.KEY_TEACHER_ID = KEY_TEACHER_ID;
    }

    public String getKEY_TEACHER_FULL_NAME() {
        return KEY_TEACHER_FULL_NAME;
    }

    /**
     * Writing the full name leaves the separate name parts untouched, and their setters likewise
     * leave the full name untouched.
     */
    public void setKEY_TEACHER_FULL_NAME(String KEY_TEACHER_FULL_NAME) {
        this.KEY_TEACHER_FULL_NAME = KEY_TEACHER_FULL_NAME;
    }

    public String getKEY_TEACHER_NAME() {
        return KEY_TEACHER_NAME;
    }

    public void setKEY_TEACHER_NAME(String KEY_TEACHER_NAME) {
        this.KEY_TEACHER_NAME = KEY_TEACHER_NAME;
    }

    public String getKEY_TEACHER_MNAME() {
        return KEY_TEACHER_MNAME;
    }

    public void setKEY_TEACHER_MNAME(String KEY_TEACHER_MNAME) {
        this.KEY_TEACHER_MNAME = KEY_TEACHER_MNAME;
    }

    public String getKEY_TEACHER_LNAME() {
        return KEY_TEACHER_LNAME;
    }

    public void setKEY_TEACHER_LNAME(String KEY_TEACHER_LNAME) {
        this.KEY_TEACHER_LNAME = KEY_TEACHER_LNAME;
    }

    public String getKEY_TEACHER_PHONE() {
        return KEY_TEACHER_PHONE;
    }

    public void setKEY_TEACHER_PHONE(String KEY_TEACHER_PHONE) {
        this.KEY_TEACHER_PHONE = KEY_TEACHER_PHONE;
    }

    public String getKEY_TEACHER_EMAIL() {
        return KEY_TEACHER_EMAIL;
    }

    public void setKEY_TEACHER_EMAIL(String KEY_TEACHER_EMAIL) {
        this.KEY_TEACHER_EMAIL = KEY_TEACHER_EMAIL;
    }

    public String getKEY_TEACHER_INTERNAL_EMAIL() {
        return KEY_TEACHER_INTERNAL_EMAIL;
    }

    public void setKEY_TEACHER_INTERNAL_EMAIL(String KEY_TEACHER_INTERNAL_EMAIL) {
        this.KEY_TEACHER_INTERNAL_EMAIL = KEY_TEACHER_INTERNAL_EMAIL;
    }

    public String getKEY_TEACHER_CURRENT_SC_NAME() {
        return KEY_TEACHER_CURRENT_SC_NAME;
    }

    public void setKEY_TEACHER_CURRENT_SC_NAME(String KEY_TEACHER_CURRENT_SC_NAME) {
        this.KEY_TEACHER_CURRENT_SC_NAME = KEY_TEACHER_CURRENT_SC_NAME;
    }

    public String getKEY_TEACHER_SCHOOL_STAFF_ID() {
        return KEY_TEACHER_SCHOOL_STAFF_ID;
    }

    public void setKEY_TEACHER_SCHOOL_STAFF_ID(String KEY_TEACHER_SCHOOL_STAFF_ID) {
        this.KEY_TEACHER_SCHOOL_STAFF_ID = KEY_TEACHER_SCHOOL_STAFF_ID;
    }

    public String getKEY_TEACHER_DEPARTMENT() {
        return KEY_TEACHER_DEPARTMENT;
    }

    public void setKEY_TEACHER_DEPARTMENT(String KEY_TEACHER_DEPARTMENT) {
        this.KEY_TEACHER_DEPARTMENT = KEY_TEACHER_DEPARTMENT;
    }

    public String getKEY_TEACHER_EXPERIRNCE() {
        return KEY_TEACHER_EXPERIRNCE;
    }

    public void setKEY_TEACHER_EXPERIRNCE(String KEY_TEACHER_EXPERIRNCE) {
        this.KEY_TEACHER_EXPERIRNCE = KEY_TEACHER_EXPERIRNCE;
    }

    public String getKEY_TEACHER_CLASS() {
        return KEY_TEACHER_CLASS;
    }

    public void setKEY_TEACHER_CLASS(String KEY_TEACHER_CLASS) {
        this.KEY_TEACHER_CLASS = KEY_TEACHER_CLASS;
    }

    public String getKEY_TEACHER_QUALIFICATION() {
        return KEY_TEACHER_QUALIFICATION;
    }

    public void setKEY_TEACHER_QUALIFICATION(String KEY_TEACHER_QUALIFICATION) {
        this.KEY_TEACHER_QUALIFICATION = KEY_TEACHER_QUALIFICATION;
    }

    public String getKEY_TEACHER_ADDRESS() {
        return KEY_TEACHER_ADDRESS;
    }

    public void setKEY_TEACHER_ADDRESS(String KEY_TEACHER_ADDRESS) {
        this.KEY_TEACHER_ADDRESS = KEY_TEACHER_ADDRESS;
    }

    public String getKEY_TEACHER_CITY() {
        return KEY_TEACHER_CITY;
    }

    public void setKEY_TEACHER_CITY(String KEY_TEACHER_CITY) {
        this.KEY_TEACHER_CITY = KEY_TEACHER_CITY;
    }

    public String getKEY_TEACHER_STATE() {
        return KEY_TEACHER_STATE;
    }

    public void setKEY_TEACHER_STATE(String KEY_TEACHER_STATE) {
        this.KEY_TEACHER_STATE = KEY_TEACHER_STATE;
    }

    public String getKEY_TEACHER_COUNTRY() {
        return KEY_TEACHER_COUNTRY;
    }

    public void setKEY_TEACHER_COUNTRY(String KEY_TEACHER_COUNTRY) {
        this.KEY_TEACHER_COUNTRY = KEY_TEACHER_COUNTRY;
    }

    public String getKEY_TEACHER_COUNTRY_CODE() {
        return KEY_TEACHER_COUNTRY_CODE;
    }

    public void setKEY_TEACHER_COUNTRY_CODE(String KEY_TEACHER_COUNTRY_CODE) {
        this.KEY_TEACHER_COUNTRY_CODE = KEY_TEACHER_COUNTRY_CODE;
    }

    public String getKEY_TEACHER_DOB() {
        return KEY_TEACHER_DOB;
    }

    public void setKEY_TEACHER_DOB(String KEY_TEACHER_DOB) {
        this.KEY_TEACHER_DOB = KEY_TEACHER_DOB;
    }

    /**
     * Returns the age text as last stored. It is not recomputed from KEY_TEACHER_DOB, so after a
     * call to setKEY_TEACHER_DOB alone the two can disagree.
     */
    public String getKEY_TEACHER_AGE() {
        return KEY_TEACHER_AGE;
    }

    public void setKEY_TEACHER_AGE(String KEY_TEACHER_AGE) {
        this.KEY_TEACHER_AGE = KEY_TEACHER_AGE;
    }

    public String getKEY_TEACHER_GENDER() {
        return KEY_TEACHER_GENDER;
    }

    public void setKEY_TEACHER_GENDER(String KEY_TEACHER_GENDER) {
        this.KEY_TEACHER_GENDER = KEY_TEACHER_GENDER;
    }

    public String getKEY_TEACHER_PASSWORD() {
        return KEY_TEACHER_PASSWORD;
    }

    public void setKEY_TEACHER_PASSWORD(String KEY_TEACHER_PASSWORD) {
        this.KEY_TEACHER_PASSWORD = KEY_TEACHER_PASSWORD;
    }

    public String getKEY_TEACHER_DATE() {
        return KEY_TEACHER_DATE;
    }

    public void setKEY_TEACHER_DATE(String KEY_TEACHER_DATE) {
        this.KEY_TEACHER_DATE = KEY_TEACHER_DATE;
    }

    public String getKEY_TEACHER_PICTURE() {
        return KEY_TEACHER_PICTURE;
    }

    public void setKEY_TEACHER_PICTURE(String KEY_TEACHER_PICTURE) {
        this.KEY_TEACHER_PICTURE = KEY_TEACHER_PICTURE;
    }

    public String getKEY_TEACHER_LANDLINE() {
        return KEY_TEACHER_LANDLINE;
    }

    public void setKEY_TEACHER_LANDLINE(String KEY_TEACHER_LANDLINE) {
        this.KEY_TEACHER_LANDLINE = KEY_TEACHER_LANDLINE;
    }

    public String getKEY_TEACHER_BALANCE_POINTS() {
        return KEY_TEACHER_BALANCE_POINTS;
    }

    /**
     * Replaces the balance outright rather than adding to it. To add 5 points to a balance of
     * "20", the caller must parse the value, add 5 and pass "25".
     */
    public void setKEY_TEACHER_BALANCE_POINTS(String KEY_TEACHER_BALANCE_POINTS) {
        this.KEY_TEACHER_BALANCE_POINTS = KEY_TEACHER_BALANCE_POINTS;
    }

    public String getKEY_TEACHER_USED_POINTS() {
        return KEY_TEACHER_USED_POINTS;
    }

    /**
     * Changing this value leaves KEY_TEACHER_BALANCE_POINTS as it was.
     */
    public void setKEY_TEACHER_USED_POINTS(String KEY_TEACHER_USED_POINTS) {
        this.KEY_TEACHER_USED_POINTS = KEY_TEACHER_USED_POINTS;
    }

    public String getKEY_TEACHER_BALANCE_BLUE_POINTS() {
        return KEY_TEACHER_BALANCE_BLUE_POINTS;
    }

    public void setKEY_TEACHER_BALANCE_BLUE_POINTS(String KEY_TEACHER_BALANCE_BLUE_POINTS) {
        this.KEY_TEACHER_BALANCE_BLUE_POINTS = KEY_TEACHER_BALANCE_BLUE_POINTS;
    }

    public String getKEY_TEACHER_USED_BLUE_POINTS() {
        return KEY_TEACHER_USED_BLUE_POINTS;
    }

    public void setKEY_TEACHER_USED_BLUE_POINTS(String KEY_TEACHER_USED_BLUE_POINTS) {
        this.KEY_TEACHER_USED_BLUE_POINTS = KEY_TEACHER_USED_BLUE_POINTS;
    }

    public String getKEY_TEACHER_BATCH_ID() {
        return KEY_TEACHER_BATCH_ID;
    }

    public void setKEY_TEACHER_BATCH_ID(String KEY_TEACHER_BATCH_ID) {
        this.KEY_TEACHER_BATCH_ID = KEY_TEACHER_BATCH_ID;
    }

    public String getKEY_TEACHER_TEMP_ADDRESS() {
        return KEY_TEACHER_TEMP_ADDRESS;
    }

    public void setKEY_TEACHER_TEMP_ADDRESS(String KEY_TEACHER_TEMP_ADDRESS) {
        this.KEY_TEACHER_TEMP_ADDRESS = KEY_TEACHER_TEMP_ADDRESS;
    }

    public String getKEY_TEACHER_PERMANENT_VILLAGE() {
        return KEY_TEACHER_PERMANENT_VILLAGE;
    }

    public void setKEY_TEACHER_PERMANENT_VILLAGE(String KEY_TEACHER_PERMANENT_VILLAGE) {
        this.KEY_TEACHER_PERMANENT_VILLAGE = KEY_TEACHER_PERMANENT_VILLAGE;
    }

    public String getKEY_TEACHER_PERMANENT_TALUKA() {
        return KEY_TEACHER_PERMANENT_TALUKA;
    }

    public void setKEY_TEACHER_PERMANENT_TALUKA(String KEY_TEACHER_PERMANENT_TALUKA) {
        this.KEY_TEACHER_PERMANENT_TALUKA = KEY_TEACHER_PERMANENT_TALUKA;
    }

    public String getKEY_TEACHER_PERMANENT_ADRESS() {
        return KEY_TEACHER_PERMANENT_ADRESS;
    }

    public void setKEY_TEACHER_PERMANENT_ADRESS(String KEY_TEACHER_PERMANENT_ADRESS) {
        this.KEY_TEACHER_PERMANENT_ADRESS = KEY_TEACHER_PERMANENT_ADRESS;
    }

    public String getKEY_TEACHER_PERMANENT_DISTRICT() {
        return KEY_TEACHER_PERMANENT_DISTRICT;
    }

    public void setKEY_TEACHER_PERMANENT_DISTRICT(String KEY_TEACHER_PERMANENT_DISTRICT) {
        this.KEY_TEACHER_PERMANENT_DISTRICT = KEY_TEACHER_PERMANENT_DISTRICT;
    }

    public String getKEY_TEACHER_PERMANENT_PINCODE() {
        return KEY_TEACHER_PERMANENT_PINCODE;
    }

    public void setKEY_TEACHER_PERMANENT_PINCODE(String KEY_TEACHER_PERMANENT_PINCODE) {
        this.KEY_TEACHER_PERMANENT_PINCODE = KEY_TEACHER_PERMANENT_PINCODE;
    }

    public String getKEY_TEACHER_COLLEGE_MNEMONIC() {
        return KEY_TEACHER_COLLEGE_MNEMONIC;
    }

    public void setKEY_TEACHER_COLLEGE_MNEMONIC(String KEY_TEACHER_COLLEGE_MNEMONIC) {
        this.KEY_TEACHER_COLLEGE_MNEMONIC = KEY_TEACHER_COLLEGE_MNEMONIC;
    }

    /**
     * Returns the offset id set by the full constructor, the setter or a direct field write, or 0
     * when none of these has assigned it.
     */
    public int getKEY_TEACHER_OFFSET_ID() {
        return KEY_TEACHER_OFFSET_ID;
    }

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setKEY_TEACHER_OFFSET_ID(int KEY_TEACHER_OFFSET_ID) {
        this.KEY_TEACHER_OFFSET_ID = KEY_TEACHER_OFFSET_ID;
    }

    /**
     * The only accessor for this flag. It overwrites the value with no range check, so a later
     * read of the public field sees exactly the int passed here.
     */
    public void setIS_SEARCHED_ENTRY(int IS_SEARCHED_ENTRY) {
        this.IS_SEARCHED_ENTRY = IS_SEARCHED_ENTRY;
    }
}
