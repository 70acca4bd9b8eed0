/*
 * Holds one student's profile as a mutable record: 38 String fields and two int fields, all
 * public, each also reachable through a getter and setter pair, plus a private int id with a
 * getter only. Objects are filled positionally by one of two constructors, which differ only in
 * whether an id comes first. Every field is assigned straight from its argument with no
 * conversion, trimming or validation. Getters return the stored reference and setters replace it,
 * so code reading the public fields and code using the accessors see the same state.
 */
package com.lornevik.smartschooladminnew.modelclass;

public class StudentModel {

    //table student details

    public  String KEY_STUDENT_ROW_ID="";
    /**
     * These initial values run before either constructor body, but both constructors overwrite
     * every String field from their arguments. An initial value therefore survives only if the
     * caller passes the same text, and a null argument leaves the field null.
     */
    public  String KEY_STUDENT_ROLL_NO="";
    public  String KEY_STUDENT_PRN="";
    public  String KEY_STUDENT_FULL_NAME="";
    public  String KEY_STUDENT_NAME="";
    public  String KEY_STUDENT_MNAME="";
    public  String KEY_STUDENT_LNAME="";
    public  String KEY_STUDENT_PHONE="";
    public  String KEY_STUDENT_EMAIL="";
    public  String KEY_STUDENT_SCHOOL_NAME="";
    public  String KEY_STUDENT_SCHOOL_ID="";
    public  String KEY_STUDENT_DEPARTMENT="";
    public  String KEY_STUDENT_BRANCH="";
    /**
     * Semester and year are text, so comparing them as Strings is lexicographic: "10" sorts before
     * "2" unless a caller parses them first.
     */
    public  String KEY_STUDENT_SEMESTER="";
    public  String KEY_STUDENT_YEAR="";
    public  String KEY_STUDENT_CLASS="";
    public  String KEY_STUDENT_DIVISION="";
    public  String KEY_STUDENT_SPECIALIZATION="";
    public  String KEY_STUDENT_DATE="";
    public  String KEY_STUDENT_PERMANENT_ADDRESS="";
    public  String KEY_STUDENT_ADDRESS="";
    public  String KEY_STUDENT_CITY="";
    public  String KEY_STUDENT_STATE="";
    public  String KEY_STUDENT_COUNTRY="";
    public  String KEY_STUDENT_COUNTRY_CODE="";
    public  String KEY_STUDENT_DOB="";
    /**
     * Age is kept as its own text value; nothing here derives it from the date of birth above, so
     * the two agree only if callers set both together.
     */
    public  String KEY_STUDENT_AGE="";
    public  String KEY_STUDENT_GENDER="";
    public  String KEY_STUDENT_PASSWORD="";
    public  String KEY_STUDENT_HOBBIES="";
    public  String KEY_STUDENT_CLASS_TEACHER="";
    public  String KEY_STUDENT_IMAGE_PATH="";
    public  String KEY_STUDENT_USER_NAME="";
    /**
     * Typed String rather than boolean, and this class never reads it, so which text marks a
     * coordinator is decided entirely by the code that fills and reads the model.
     */
    public  String KEY_STUDENT_IS_COORDINATOR="";
    public  String KEY_STUDENT_COURCE_LEVEL="";
    public  String KEY_STUDENT_COLLEGE_MNEMONIC="";
    /**
     * Both point fields are text; arithmetic on them needs parsing by the caller, for example
     * Integer.parseInt("12") gives 12, while non-numeric text throws NumberFormatException.
     */
    public  String KEY_STUDENT_BAL_GREEN_POINT = "";
    public  String KEY_STUDENT_BAL_BLUE_POINT = "";

    /**
     * Replaced by the constructor argument like the Strings above; as a plain int it accepts any
     * value, negatives included, with no range check.
     */
    public int KEY_STUDENT_OFFSET_ID=0;
    /**
     * Named like a flag but typed int; the code stores whatever int it is given and attaches no
     * meaning to particular values.
     */
    public int IS_SEARCHED_ENTRY=0;
    /**
     * Private with a getter and no setter, so nothing in this class can change it once the object
     * exists.
     */
    private int id=0;


    /**
     * Takes 41 positional arguments: the id, then 38 Strings in the same order as the field
     * declarations, then the offset and searched-entry ints. Because neighbouring parameters share
     * the String type, swapping two of them still compiles and silently stores each value in the
     * other's field, so every call site must follow this exact order.
     */
    public StudentModel(int id, String studentRowId, String studentRollNo,
                        String studentPrn, String studentFullName,
                        String studentName, String studentMname,
                        String studentLname, String studentPhone,
                        String studentEmail, String studentSchoolName,
                        String studentSchoolId, String studentDepartment,
                        String studentBranch, String studentSemester,
                        String studentYear, String studentClass,
                        String studentDivision, String studentSpecialization,
                        String studentDate, String studentPermanentAddress,
                        String studentAddress, String studentCity, String studentState,
                        String studentCountry, String studentCountryCode, String studentDob,
                        String studentAge, String studentGender, String studentPassword,
                        String studentHobbies, String studentClassTeacher,
                        String studentImagePath, String studentUserName,
                        String studentIsCoordinator, String studentCourceLevel,
                        String studentCollegeMnemonic, String studentBalGreenPoint,
                        String studentBalBluePoint, int studentOffsetId,
                        int isSearchedEntry)
    {

        // The parameter shares the field's name, so the this. prefix is what makes this store into
        // the field; without it the argument would just be assigned to itself.
        this.id=id;
        // Unprefixed names here resolve to the instance fields because no parameter uses those
        // names. Each line copies a reference only, so the object shares the caller's String
        // instances.
        KEY_STUDENT_ROW_ID=studentRowId;
        KEY_STUDENT_ROLL_NO=studentRollNo;
        // The prefix is optional on this line since the parameter name differs; it behaves exactly
        // like the unprefixed assignments around it.
        this.KEY_STUDENT_PRN=studentPrn;
        this.KEY_STUDENT_FULL_NAME=studentFullName;
        KEY_STUDENT_NAME=studentName;
        KEY_STUDENT_MNAME=studentMname;
        KEY_STUDENT_LNAME=studentLname;
        KEY_STUDENT_PHONE=studentPhone;
        KEY_STUDENT_EMAIL=studentEmail;
        KEY_STUDENT_SCHOOL_NAME=studentSchoolName;
        KEY_STUDENT_SCHOOL_ID=studentSchoolId;
        KEY_STUDENT_DEPARTMENT=studentDepartment;
        KEY_STUDENT_BRANCH=studentBranch;
        KEY_STUDENT_SEMESTER=studentSemester;
        KEY_STUDENT_YEAR=studentYear;
        KEY_STUDENT_CLASS=studentClass;
        KEY_STUDENT_DIVISION=studentDivision;
        KEY_STUDENT_SPECIALIZATION=studentSpecialization;
        KEY_STUDENT_DATE=studentDate;
        KEY_STUDENT_PERMANENT_ADDRESS=studentPermanentAddress;
        KEY_STUDENT_ADDRESS=studentAddress;
        KEY_STUDENT_CITY=studentCity;
        KEY_STUDENT_STATE=studentState;
        KEY_STUDENT_COUNTRY=studentCountry;
        KEY_STUDENT_COUNTRY_CODE=studentCountryCode;
        KEY_STUDENT_DOB=studentDob;
        KEY_STUDENT_AGE=studentAge;
        KEY_STUDENT_GENDER=studentGender;
        KEY_STUDENT_PASSWORD=studentPassword;
        KEY_STUDENT_HOBBIES=studentHobbies;
        KEY_STUDENT_CLASS_TEACHER=studentClassTeacher;
        KEY_STUDENT_IMAGE_PATH=studentImagePath;
        KEY_STUDENT_USER_NAME=studentUserName;
        KEY_STUDENT_IS_COORDINATOR=studentIsCoordinator;
        KEY_STUDENT_COURCE_LEVEL=studentCourceLevel;
        KEY_STUDENT_COLLEGE_MNEMONIC=studentCollegeMnemonic;
        KEY_STUDENT_BAL_GREEN_POINT = studentBalGreenPoint;
        KEY_STUDENT_BAL_BLUE_POINT = studentBalBluePoint;
        // The two ints come last and share a type, so passing them in swapped order also compiles
        // without warning.
        KEY_STUDENT_OFFSET_ID=studentOffsetId;
        IS_SEARCHED_ENTRY=isSearchedEntry;

    }


    /**
     * Takes the same arguments in the same order as the constructor above, minus the leading id,
     * so a call site moves between the two by adding or dropping only the first argument.
     */
    public StudentModel(String studentRowId, String studentRollNo,
                        String studentPrn, String studentFullName,
                        String studentName, String studentMname,
                        String studentLname, String studentPhone,
                        String studentEmail, String studentSchoolName,
                        String studentSchoolId, String studentDepartment,
                        String studentBranch, String studentSemester,
                        String studentYear, String studentClass,
                        String studentDivision, String studentSpecialization,
                        String studentDate, String studentPermanentAddress,
                        String studentAddress, String studentCity, String studentState,
                        String studentCountry, String studentCountryCode, String studentDob,
                        String studentAge, String studentGender, String studentPassword,
                        String studentHobbies, String studentClassTeacher,
                        String studentImagePath, String studentUserName,
                        String studentIsCoordinator, String studentCourceLevel,
                        String studentCollegeMnemonic, String studentBalGreenPoint,
                        String studentBalBluePoint, int studentOffsetId,
                        int isSearchedEntry)
    {

        this.id=id;
        // These assignments mirror the other constructor one for one; a field added to the class
        // must be added to both parameter lists and both bodies to be settable at construction.
        KEY_STUDENT_ROW_ID=studentRowId;
        KEY_STUDENT_ROLL_NO=studentRollNo;
        this.KEY_STUDENT_PRN=studentPrn;
        this.KEY_STUDENT_FULL_NAME=studentFullName;
        KEY_STUDENT_NAME=studentName;
        KEY_STUDENT_MNAME=studentMname;
        KEY_STUDENT_LNAME=studentLname;
        KEY_STUDENT_PHONE=studentPhone;
        KEY_STUDENT_EMAIL=studentEmail;
        KEY_STUDENT_SCHOOL_NAME=studentSchoolName;
        KEY_STUDENT_SCHOOL_ID=studentSchoolId;
        KEY_STUDENT_DEPARTMENT=studentDepartment;
        KEY_STUDENT_BRANCH=studentBranch;
        KEY_STUDENT_SEMESTER=studentSemester;
        KEY_STUDENT_YEAR=studentYear;
        KEY_STUDENT_CLASS=studentClass;
        KEY_STUDENT_DIVISION=studentDivision;
        KEY_STUDENT_SPECIALIZATION=studentSpecialization;
        KEY_STUDENT_DATE=studentDate;
        KEY_STUDENT_PERMANENT_ADDRESS=studentPermanentAddress;
        KEY_STUDENT_ADDRESS=studentAddress;
        KEY_STUDENT_CITY=studentCity;
        KEY_STUDENT_STATE=studentState;
        KEY_STUDENT_COUNTRY=studentCountry;
        KEY_STUDENT_COUNTRY_CODE=studentCountryCode;
        KEY_STUDENT_DOB=studentDob;
        KEY_STUDENT_AGE=studentAge;
        KEY_STUDENT_GENDER=studentGender;
        KEY_STUDENT_PASSWORD=studentPassword;
        KEY_STUDENT_HOBBIES=studentHobbies;
        KEY_STUDENT_CLASS_TEACHER=studentClassTeacher;
        KEY_STUDENT_IMAGE_PATH=studentImagePath;
        KEY_STUDENT_USER_NAME=studentUserName;
        KEY_STUDENT_IS_COORDINATOR=studentIsCoordinator;
        KEY_STUDENT_COURCE_LEVEL=studentCourceLevel;
        KEY_STUDENT_COLLEGE_MNEMONIC=studentCollegeMnemonic;
        KEY_STUDENT_BAL_GREEN_POINT = studentBalGreenPoint;
        KEY_STUDENT_BAL_BLUE_POINT = studentBalBluePoint;
        KEY_STUDENT_OFFSET_ID=studentOffsetId;
        IS_SEARCHED_ENTRY=isSearchedEntry;

    }


    /**
     * Returns the value stored at construction; with no setter it stays fixed for the object's
     * lifetime.
     */
    public int getId() {
        return id;
    }

    public String getKEY_STUDENT_ROW_ID() {
        return KEY_STUDENT_ROW_ID;
    }

    /**
     * Like every setter here, stores the given reference as is, with no null check or trimming,
     * and has the same effect as assigning the public field directly.
     */
    public void setKEY_STUDENT_ROW_ID(String KEY_STUDENT_ROW_ID) {
        this.KEY_STUDENT_ROW_ID = KEY_STUDENT_ROW_ID;
    }

    /**
     * Roll numbers are text, so "010" and "10" stay distinct, and a String sort puts "10" before
     * "9".
     */
    public String getKEY_STUDENT_ROLL_NO() {
        return KEY_STUDENT_ROLL_NO;
    }

    public void setKEY_STUDENT_ROLL_NO(String KEY_STUDENT_ROLL_NO) {
        this.KEY_STUDENT_ROLL_NO = KEY_STUDENT_ROLL_NO;
    }

    public String getKEY_STUDENT_PRN() {
        return KEY_STUDENT_PRN;
    }

    public void setKEY_STUDENT_PRN(String KEY_STUDENT_PRN) {
        this.KEY_STUDENT_PRN = KEY_STUDENT_PRN;
    }

    public String getKEY_STUDENT_FULL_NAME() {
        return KEY_STUDENT_FULL_NAME;
    }

    /**
     * Sets only the combined name; the separate first, middle and last name fields keep their old
     * values, and nothing rebuilds one form from the other.
     */
    public void setKEY_STUDENT_FULL_NAME(String KEY_STUDENT_FULL_NAME) {
        this.KEY_STUDENT_FULL_NAME = KEY_STUDENT_FULL_NAME;

    }

    public String getKEY_STUDENT_NAME() {
        return KEY_STUDENT_NAME;
    }

    /**
     * Changing the first name here leaves the full name unchanged, for example setting "A" after a
     * full name of "B C D" still returns "B C D" from the full-name getter.
     */
    public void setKEY_STUDENT_NAME(String KEY_STUDENT_NAME) {
        this.KEY_STUDENT_NAME = KEY_STUDENT_NAME;
    }

    public String getKEY_STUDENT_MNAME() {
        return KEY_STUDENT_MNAME;
    }

    public void setKEY_STUDENT_MNAME(String KEY_STUDENT_MNAME) {
        this.KEY_STUDENT_MNAME = KEY_STUDENT_MNAME;
    }

    public String getKEY_STUDENT_LNAME() {
        return KEY_STUDENT_LNAME;
    }

    public void setKEY_STUDENT_LNAME(String KEY_STUDENT_LNAME) {
        this.KEY_STUDENT_LNAME = KEY_STUDENT_LNAME;
    }

    public String getKEY_STUDENT_PHONE() {
        return KEY_STUDENT_PHONE;
    }

    /**
     * Phone is held as text, so a leading plus sign or leading zeros are kept exactly as passed.
     */
    public void setKEY_STUDENT_PHONE(String KEY_STUDENT_PHONE) {
        this.KEY_STUDENT_PHONE = KEY_STUDENT_PHONE;
    }

    public String getKEY_STUDENT_EMAIL() {
        return KEY_STUDENT_EMAIL;
    }

    public void setKEY_STUDENT_EMAIL(String KEY_STUDENT_EMAIL) {
        this.KEY_STUDENT_EMAIL = KEY_STUDENT_EMAIL;

    }

    public String getKEY_STUDENT_SCHOOL_NAME() {
        return KEY_STUDENT_SCHOOL_NAME;
    }

    public void setKEY_STUDENT_SCHOOL_NAME(String KEY_STUDENT_SCHOOL_NAME) {
        this.KEY_STUDENT_SCHOOL_NAME = KEY_STUDENT_SCHOOL_NAME;
    }

    public String getKEY_STUDENT_SCHOOL_ID() {
        return KEY_STUDENT_SCHOOL_ID;
    }

    /**
     * The school id is a String independent of the school name; changing one leaves the other as
     * it was.
     */
    public void setKEY_STUDENT_SCHOOL_ID(String KEY_STUDENT_SCHOOL_ID) {
        this.KEY_STUDENT_SCHOOL_ID = KEY_STUDENT_SCHOOL_ID;
    }

    public String getKEY_STUDENT_DEPARTMENT() {
        return KEY_STUDENT_DEPARTMENT;
    }

    public void setKEY_STUDENT_DEPARTMENT(String KEY_STUDENT_DEPARTMENT) {
        this.KEY_STUDENT_DEPARTMENT = KEY_STUDENT_DEPARTMENT;
    }

    public String getKEY_STUDENT_BRANCH() {
        return KEY_STUDENT_BRANCH;
    }

    public void setKEY_STUDENT_BRANCH(String KEY_STUDENT_BRANCH) {
        this.KEY_STUDENT_BRANCH = KEY_STUDENT_BRANCH;

    }

    public String getKEY_STUDENT_SEMESTER() {
        return KEY_STUDENT_SEMESTER;
    }

    /**
     * Stored as given; no check ties the semester to the year field, so any pairing a caller sets
     * is kept.
     */
    public void setKEY_STUDENT_SEMESTER(String KEY_STUDENT_SEMESTER) {
        this.KEY_STUDENT_SEMESTER = KEY_STUDENT_SEMESTER;

    }

    public String getKEY_STUDENT_YEAR() {
        return KEY_STUDENT_YEAR;
    }

    public void setKEY_STUDENT_YEAR(String KEY_STUDENT_YEAR) {
        this.KEY_STUDENT_YEAR = KEY_STUDENT_YEAR;
    }

    public String getKEY_STUDENT_CLASS() {
        return KEY_STUDENT_CLASS;
    }

    public void setKEY_STUDENT_CLASS(String KEY_STUDENT_CLASS) {
        this.KEY_STUDENT_CLASS = KEY_STUDENT_CLASS;
    }

    public String getKEY_STUDENT_DIVISION() {
        return KEY_STUDENT_DIVISION;
    }

    public void setKEY_STUDENT_DIVISION(String KEY_STUDENT_DIVISION) {
        this.KEY_STUDENT_DIVISION = KEY_STUDENT_DIVISION;

    }

    public String getKEY_STUDENT_SPECIALIZATION() {
        return KEY_STUDENT_SPECIALIZATION;
    }

    public void setKEY_STUDENT_SPECIALIZATION(String KEY_STUDENT_SPECIALIZATION) {
        this.KEY_STUDENT_SPECIALIZATION = KEY_STUDENT_SPECIALIZATION;
    }

    public String getKEY_STUDENT_DATE() {
        return KEY_STUDENT_DATE;
    }

    /**
     * Dates are plain text with no format enforced, so the value's layout is whatever the caller
     * supplied, and the same holds for the date of birth.
     */
    public void setKEY_STUDENT_DATE(String KEY_STUDENT_DATE) {
        this.KEY_STUDENT_DATE = KEY_STUDENT_DATE;
    }

    public String getKEY_STUDENT_PERMANENT_ADDRESS() {
        return KEY_STUDENT_PERMANENT_ADDRESS;
    }

    public void setKEY_STUDENT_PERMANENT_ADDRESS(String KEY_STUDENT_PERMANENT_ADDRESS) {
        this.KEY_STUDENT_PERMANENT_ADDRESS = KEY_STUDENT_PERMANENT_ADDRESS;
    }

    public String getKEY_STUDENT_ADDRESS() {
        return KEY_STUDENT_ADDRESS;
    }

    /**
     * The current address and the permanent address are separate fields; setting one never copies
     * into or clears the other.
     */
    public void setKEY_STUDENT_ADDRESS(String KEY_STUDENT_ADDRESS) {
        this.KEY_STUDENT_ADDRESS = KEY_STUDENT_ADDRESS;

    }

    public String getKEY_STUDENT_CITY() {
        return KEY_STUDENT_CITY;
    }

    public void setKEY_STUDENT_CITY(String KEY_STUDENT_CITY) {
        this.KEY_STUDENT_CITY = KEY_STUDENT_CITY;
    }

    public String getKEY_STUDENT_STATE() {
        return KEY_STUDENT_STATE;
    }

    public void setKEY_STUDENT_STATE(String KEY_STUDENT_STATE) {
        this.KEY_STUDENT_STATE = KEY_STUDENT_STATE;
    }

    public String getKEY_STUDENT_COUNTRY() {
        return KEY_STUDENT_COUNTRY;
    }

    public void setKEY_STUDENT_COUNTRY(String KEY_STUDENT_COUNTRY) {
        this.KEY_STUDENT_COUNTRY = KEY_STUDENT_COUNTRY;
    }

    public String getKEY_STUDENT_COUNTRY_CODE() {
        return KEY_STUDENT_COUNTRY_CODE;
    }

    /**
     * The country code is kept apart from the country name, and nothing here checks that the two
     * correspond.
     */
    public void setKEY_STUDENT_COUNTRY_CODE(String KEY_STUDENT_COUNTRY_CODE) {
        this.KEY_STUDENT_COUNTRY_CODE = KEY_STUDENT_COUNTRY_CODE;
    }

    public String getKEY_STUDENT_DOB() {
        return KEY_STUDENT_DOB;
    }

    public void setKEY_STUDENT_DOB(String KEY_STUDENT_DOB) {
        this.KEY_STUDENT_DOB = KEY_STUDENT_DOB;
    }

    public String getKEY_STUDENT_AGE() {
        return KEY_STUDENT_AGE;
    }

    /**
     * Accepts any text; nothing here checks that it is numeric or matches the date of birth.
     */
    public void setKEY_STUDENT_AGE(String KEY_STUDENT_AGE) {
        this.KEY_STUDENT_AGE = KEY_STUDENT_AGE;
    }

    public String getKEY_STUDENT_GENDER() {
        return KEY_STUDENT_GENDER;
    }

    public void setKEY_STUDENT_GENDER(String KEY_STUDENT_GENDER) {
        this.KEY_STUDENT_GENDER = KEY_STUDENT_GENDER;
    }

    public String getKEY_STUDENT_PASSWORD() {
        return KEY_STUDENT_PASSWORD;
    }

    public void setKEY_STUDENT_PASSWORD(String KEY_STUDENT_PASSWORD) {
        this.KEY_STUDENT_PASSWORD = KEY_STUDENT_PASSWORD;
    }

    public String getKEY_STUDENT_HOBBIES() {
        return KEY_STUDENT_HOBBIES;
    }

    public void setKEY_STUDENT_HOBBIES(String KEY_STUDENT_HOBBIES) {
        this.KEY_STUDENT_HOBBIES = KEY_STUDENT_HOBBIES;
    }

    public String getKEY_STUDENT_CLASS_TEACHER() {
        return KEY_STUDENT_CLASS_TEACHER;
    }

    public void setKEY_STUDENT_CLASS_TEACHER(String KEY_STUDENT_CLASS_TEACHER) {
        this.KEY_STUDENT_CLASS_TEACHER = KEY_STUDENT_CLASS_TEACHER;
    }

    public String getKEY_STUDENT_IMAGE_PATH() {
        return KEY_STUDENT_IMAGE_PATH;
    }

    /**
     * Holds only the path text; this class never opens or checks the location it names.
     */
    public void setKEY_STUDENT_IMAGE_PATH(String KEY_STUDENT_IMAGE_PATH) {
        this.KEY_STUDENT_IMAGE_PATH = KEY_STUDENT_IMAGE_PATH;
    }

    public String getKEY_STUDENT_USER_NAME() {
        return KEY_STUDENT_USER_NAME;
    }

    public void setKEY_STUDENT_USER_NAME(String KEY_STUDENT_USER_NAME) {
        this.KEY_STUDENT_USER_NAME = KEY_STUDENT_USER_NAME;
    }

    public String getKEY_STUDENT_IS_COORDINATOR() {
        return KEY_STUDENT_IS_COORDINATOR;
    }

    /**
     * Whatever text is passed becomes the coordinator marker read back by the getter above; the
     * class compares it against nothing.
     */
    public void setKEY_STUDENT_IS_COORDINATOR(String KEY_STUDENT_IS_COORDINATOR) {
        this.KEY_STUDENT_IS_COORDINATOR = KEY_STUDENT_IS_COORDINATOR;
    }

    public String getKEY_STUDENT_COURCE_LEVEL() {
        return KEY_STUDENT_COURCE_LEVEL;
    }

    public void setKEY_STUDENT_COURCE_LEVEL(String KEY_STUDENT_COURCE_LEVEL) {
        this.KEY_STUDENT_COURCE_LEVEL = KEY_STUDENT_COURCE_LEVEL;
    }

    public String getKEY_STUDENT_COLLEGE_MNEMONIC() {
        return KEY_STUDENT_COLLEGE_MNEMONIC;
    }

    public void setKEY_STUDENT_COLLEGE_MNEMONIC(String KEY_STUDENT_COLLEGE_MNEMONIC) {
        this.KEY_STUDENT_COLLEGE_MNEMONIC = KEY_STUDENT_COLLEGE_MNEMONIC;
    }

    public int getKEY_STUDENT_OFFSET_ID() {
        return KEY_STUDENT_OFFSET_ID;
    }

    /**
     * Any int is accepted and returned unchanged, including zero and negatives.
     */
    public void setKEY_STUDENT_OFFSET_ID(int KEY_STUDENT_OFFSET_ID) {
        this.KEY_STUDENT_OFFSET_ID = KEY_STUDENT_OFFSET_ID;
    }

    public int getIS_SEARCHED_ENTRY() {
        return IS_SEARCHED_ENTRY;
    }

    /**
     * Overwrites the int given to the constructor; no particular values are required or checked.
     */
    public void setIS_SEARCHED_ENTRY(int IS_SEARCHED_ENTRY) {
        this.IS_SEARCHED_ENTRY = IS_SEARCHED_ENTRY;
    }

    public String getKEY_STUDENT_BAL_GREEN_POINT() {
        return KEY_STUDENT_BAL_GREEN_POINT;
    }

    /**
     * Replaces the text set at construction; callers that add points must parse, add and store the
     * result back themselves.
     */
    public void setKEY_STUDENT_BAL_GREEN_POINT(String KEY_STUDENT_BAL_GREEN_POINT) {
        this.KEY_STUDENT_BAL_GREEN_POINT = KEY_STUDENT_BAL_GREEN_POINT;
    }

    public String getKEY_STUDENT_BAL_BLUE_POINT() {
        return KEY_STUDENT_BAL_BLUE_POINT;
    }

    /**
     * Same pattern as the green points: the new text replaces the old with no parsing or
     * validation.
     */
    public void setKEY_STUDENT_BAL_BLUE_POINT(String KEY_STUDENT_BAL_BLUE_POINT) {
        this.KEY_STUDENT_BAL_BLUE_POINT = KEY_STUDENT_BAL_BLUE_POINT;
    }
}
