/*
 * Defines the names and SQL for two local database tables, one of student records and one of
 * teacher records. Each column name is a string constant whose value equals its Java name, grouped
 * per table in a nested interface, and the CREATE statements concatenate those constants so the
 * schema and any code that reads columns by name share one spelling. A User_Id column, declared at
 * class level, is added to both tables. The CREATE strings must run before the SELECT strings can
 * return anything, and each CREATE runs once per database, since neither says IF NOT EXISTS and a
 * second run fails because the table already exists.
 */
package com.lornevik.smartschooladminnew.database;

/**
 * Constants only; nothing here opens a database or holds state.
 */
public class SchoolAdminTables {


    /**
     * Table names used in the CREATE and SELECT strings; interface fields are implicitly public
     * static final, so they are compile-time constants.
     */
    public interface Tables
    {
        String STUDENTTABLE="STUDENTTABLE";
        String TEACHERTABLE="TEACHERTABLE";
    }
    /**
     * Column names for the student table. Every constant here, checked one by one, appears as a
     * column in CREATESUDENTTABLE, but in a different order, so the order here says nothing about
     * column positions.
     */
    public interface StudentTable
{
    /**
     * Shares its value with TeacherTable.id, so the same literal "id" names the key column in both
     * tables.
     */
    String id="id";
    String KEY_STUDENT_FULL_NAME="KEY_STUDENT_FULL_NAME";
    String KEY_STUDENT_NAME="KEY_STUDENT_NAME";
    String KEY_STUDENT_MNAME="KEY_STUDENT_MNAME";
    String KEY_STUDENT_LNAME="KEY_STUDENT_LNAME";
    String KEY_STUDENT_PHONE="KEY_STUDENT_PHONE";
    String KEY_STUDENT_EMAIL="KEY_STUDENT_EMAIL";
    String KEY_STUDENT_SCHOOL_NAME="KEY_STUDENT_SCHOOL_NAME";
    String KEY_STUDENT_DEPARTMENT="KEY_STUDENT_DEPARTMENT";
    String KEY_STUDENT_BRANCH="KEY_STUDENT_BRANCH";
    String KEY_STUDENT_SEMESTER="KEY_STUDENT_SEMESTER";
    String KEY_STUDENT_YEAR="KEY_STUDENT_YEAR";
    String KEY_STUDENT_CLASS="KEY_STUDENT_CLASS";
    String KEY_STUDENT_DIVISION="KEY_STUDENT_DIVISION";
    String KEY_STUDENT_ADDRESS="KEY_STUDENT_ADDRESS";
    String KEY_STUDENT_CITY="KEY_STUDENT_CITY";
    String KEY_STUDENT_STATE="KEY_STUDENT_STATE";
    String KEY_STUDENT_COUNTRY="KEY_STUDENT_COUNTRY";
    String KEY_STUDENT_COUNTRY_CODE="KEY_STUDENT_COUNTRY_CODE";
    String KEY_STUDENT_DOB="KEY_STUDENT_DOB";
    String KEY_STUDENT_AGE="KEY_STUDENT_AGE";
    String KEY_STUDENT_GENDER="KEY_STUDENT_GENDER";
    String KEY_STUDENT_PASSWORD="KEY_STUDENT_PASSWORD";
    String KEY_STUDENT_HOBBIES="KEY_STUDENT_HOBBIES";
    String KEY_STUDENT_CLASS_TEACHER="KEY_STUDENT_CLASS_TEACHER";
    String KEY_STUDENT_SCHOOL_ID="KEY_STUDENT_SCHOOL_ID";
    String KEY_STUDENT_DATE="KEY_STUDENT_DATE";
    String KEY_STUDENT_PERMANENT_ADDRESS="KEY_STUDENT_PERMANENT_ADDRESS";
    String KEY_STUDENT_PRN="KEY_STUDENT_PRN";
    String KEY_STUDENT_ROLL_NO="KEY_STUDENT_ROLL_NO";
    String KEY_STUDENT_SPECIALIZATION="KEY_STUDENT_SPECIALIZATION";
    /**
     * The student table declares this column NOT NULL UNIQUE: an insert without it, or with a
     * value already stored, violates the constraint and is rejected.
     */
    String KEY_STUDENT_ROW_ID="KEY_STUDENT_ROW_ID";
    String KEY_STUDENT_IMAGE_PATH="KEY_STUDENT_IMAGE_PATH";
    String KEY_STUDENT_USER_NAME="KEY_STUDENT_USER_NAME";
    String KEY_STUDENT_IS_COORDINATOR="KEY_STUDENT_IS_COORDINATOR";
    String KEY_STUDENT_COURCE_LEVEL="KEY_STUDENT_COURCE_LEVEL";
    String KEY_STUDENT_COLLEGE_MNEMONIC="KEY_STUDENT_COLLEGE_MNEMONIC";
    String KEY_STUDENT_BAL_GREEN_POINT="KEY_STUDENT_BAL_GREEN_POINT";
    String KEY_STUDENT_BAL_BLUE_POINT="KEY_STUDENT_BAL_BLUE_POINT";
    /**
     * Stored as TEXT like most numeric-looking columns here, so ordering by it compares strings,
     * e.g. "10" sorts before "9".
     */
    String STUDENT_OFFSET_ID="STUDENT_OFFSET_ID";
    /**
     * The only student column besides id declared INT rather than TEXT.
     */
    String IS_SEARCHED_ENTRY="IS_SEARCHED_ENTRY";

}
    /**
     * Column names for the teacher table; as with StudentTable, every constant is a column in
     * CREATETEACHERTABLE. The string values are the stored column names, so changing one breaks
     * existing databases that were created with the old name.
     */
    public interface TeacherTable
    {
        String id="id";
        String TEACHER_ID="TEACHER_ID";
        String TEACHER_FULL_NAME="TEACHER_FULL_NAME";
        String TEACHER_NAME="TEACHER_NAME";
        String TEACHER_MNAME="TEACHER_MNAME";
        String TEACHER_LNAME="TEACHER_LNAME";
        String TEACHER_PHONE="TEACHER_PHONE";
        String TEACHER_EMAIL="TEACHER_EMAIL";
        String TEACHER_INTERNAL_EMAIL="TEACHER_INTERNAL_EMAIL";
        String TEACHER_CURRENT_SC_NAME="TEACHER_CURRENT_SC_NAME";
        String TEACHER_SCHOOL_STAFF_ID="TEACHER_SCHOOL_STAFF_ID";
        String TEACHER_DEPARTMENT="TEACHER_DEPARTMENT";
        String TEACHER_EXPERIRNCE="TEACHER_EXPERIRNCE";
        String TEACHER_CLASS="TEACHER_CLASS";
        String TEACHER_QUALIFICATION="TEACHER_QUALIFICATION";
        String TEACHER_ADDRESS="TEACHER_ADDRESS";
        String TEACHER_CITY="TEACHER_CITY";
        String TEACHER_STATE="TEACHER_STATE";
        String TEACHER_COUNTRY="TEACHER_COUNTRY";
        String TEACHER_COUNTRY_CODE="TEACHER_COUNTRY_CODE";
        String TEACHER_DOB="TEACHER_DOB";
        String TEACHER_AGE="TEACHER_AGE";
        String TEACHER_GENDER="TEACHER_GENDER";
        String TEACHER_PASSWORD="TEACHER_PASSWORD";
        String TEACHER_DATE="TEACHER_DATE";
        String TEACHER_PICTURE="TEACHER_PICTURE";
        String TEACHER_LANDLINE="TEACHER_LANDLINE";
        String TEACHER_BALANCE_POINTS="TEACHER_BALANCE_POINTS";
        String TEACHER_USED_POINTS="TEACHER_USED_POINTS";
        String TEACHER_BALANCE_BLUE_POINTS="TEACHER_BALANCE_BLUE_POINTS";
        String TEACHER_USED_BLUE_POINTS="TEACHER_USED_BLUE_POINTS";
        String TEACHER_BATCH_ID="TEACHER_BATCH_ID";
        String TEACHER_TEMP_ADDRESS="TEACHER_TEMP_ADDRESS";
        String TEACHER_PERMANENT_VILLAGE="TEACHER_PERMANENT_VILLAGE";
        String TEACHER_PERMANENT_TALUKA="TEACHER_PERMANENT_TALUKA";
        String TEACHER_PERMANENT_ADRESS="TEACHER_PERMANENT_ADRESS";
        String TEACHER_PERMANENT_DISTRICT="TEACHER_PERMANENT_DISTRICT";
        String TEACHER_PERMANENT_PINCODE="TEACHER_PERMANENT_PINCODE";
        String TEACHER_COLLEGE_MNEMONIC="TEACHER_COLLEGE_MNEMONIC";
        /**
         * Declared NOT NULL UNIQUE in the teacher table, with the same insert rules as
         * KEY_STUDENT_ROW_ID.
         */
        String TEACHER_ROW_ID="TEACHER_ROW_ID";
        String TEACHER_OFFSET_ID="TEACHER_OFFSET_ID";
        /**
         * Same value as StudentTable.IS_SEARCHED_ENTRY and, like it, the only INT column apart
         * from id.
         */
        String IS_SEARCHED_ENTRY="IS_SEARCHED_ENTRY";
    }
    /**
     * Column order: id, User_Id, the row id, then the remaining fields. User_Id is read through
     * the class name before its declaration further down; because it is a compile-time constant
     * its text is inlined here, whereas a non-constant User_Id would be read as null at this point
     * during class initialization and the column name would become "null".
     */
    public static final String CREATESUDENTTABLE=
            "CREATE TABLE "+Tables.STUDENTTABLE+"("+
                    StudentTable.id+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
                    SchoolAdminTables.User_Id+" TEXT,"+
                    StudentTable.KEY_STUDENT_ROW_ID+" TEXT NOT NULL UNIQUE ,"+
                    StudentTable.KEY_STUDENT_ROLL_NO+" TEXT ,"+
                    StudentTable.KEY_STUDENT_PRN+" TEXT ,"+
                    StudentTable.KEY_STUDENT_FULL_NAME+" TEXT ,"+
                    StudentTable.KEY_STUDENT_NAME+" TEXT ,"+
                    StudentTable.KEY_STUDENT_MNAME+" TEXT ,"+
                    StudentTable.KEY_STUDENT_LNAME+" TEXT ,"+
                    StudentTable.KEY_STUDENT_PHONE+" TEXT ,"+
                    StudentTable.KEY_STUDENT_EMAIL+" TEXT ,"+
                    StudentTable.KEY_STUDENT_SCHOOL_NAME+" TEXT ,"+
                    StudentTable.KEY_STUDENT_SCHOOL_ID+" TEXT ,"+
                    StudentTable.KEY_STUDENT_DEPARTMENT+" TEXT ,"+
                    StudentTable.KEY_STUDENT_BRANCH+" TEXT ,"+
                    StudentTable.KEY_STUDENT_SEMESTER+" TEXT ,"+
                    StudentTable.KEY_STUDENT_YEAR+" TEXT ,"+
                    StudentTable.KEY_STUDENT_CLASS+" TEXT ,"+
                    StudentTable.KEY_STUDENT_DIVISION+" TEXT ,"+
                    StudentTable.KEY_STUDENT_SPECIALIZATION+" TEXT ,"+
                    StudentTable.KEY_STUDENT_DATE+" TEXT ,"+
                    StudentTable.KEY_STUDENT_PERMANENT_ADDRESS+" TEXT ,"+
                    StudentTable.KEY_STUDENT_ADDRESS+" TEXT ,"+
                    StudentTable.KEY_STUDENT_CITY+" TEXT ,"+
                    StudentTable.KEY_STUDENT_STATE+" TEXT ,"+
                    StudentTable.KEY_STUDENT_COUNTRY+" TEXT ,"+
                    StudentTable.KEY_STUDENT_COUNTRY_CODE+" TEXT ,"+
                    StudentTable.KEY_STUDENT_DOB+" TEXT ,"+
                    StudentTable.KEY_STUDENT_AGE+" TEXT ,"+
                    StudentTable.KEY_STUDENT_GENDER+" TEXT ,"+
                    StudentTable.KEY_STUDENT_PASSWORD+" TEXT ,"+
                    StudentTable.KEY_STUDENT_HOBBIES+" TEXT ,"+
                    StudentTable.KEY_STUDENT_CLASS_TEACHER+" TEXT ,"+
                    StudentTable.KEY_STUDENT_IMAGE_PATH+" TEXT ,"+
                    StudentTable.KEY_STUDENT_USER_NAME+" TEXT ,"+
                    StudentTable.KEY_STUDENT_IS_COORDINATOR+" TEXT ,"+
                    StudentTable.KEY_STUDENT_COURCE_LEVEL+" TEXT ,"+
                    StudentTable.KEY_STUDENT_COLLEGE_MNEMONIC+" TEXT ,"+
                    StudentTable.KEY_STUDENT_BAL_GREEN_POINT+" TEXT ,"+
                    StudentTable.KEY_STUDENT_BAL_BLUE_POINT+" TEXT ,"+
                    StudentTable.STUDENT_OFFSET_ID+" TEXT ,"+
                    StudentTable.IS_SEARCHED_ENTRY+" INT"+")";
    /**
     * Same shape as the student statement: an autoincrement integer key, User_Id, the unique
     * non-null row id, the other fields as TEXT, and IS_SEARCHED_ENTRY last as INT.
     */
    public static final String CREATETEACHERTABLE=
            "CREATE TABLE "+Tables.TEACHERTABLE+"("+
                    TeacherTable.id+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
                    SchoolAdminTables.User_Id+" TEXT,"+
                    TeacherTable.TEACHER_ROW_ID+" TEXT NOT NULL UNIQUE ,"+
                    TeacherTable.TEACHER_ID+" TEXT,"+
                    TeacherTable.TEACHER_FULL_NAME+" TEXT,"+
                    TeacherTable.TEACHER_NAME+" TEXT,"+
                    TeacherTable.TEACHER_MNAME+" TEXT,"+
                    TeacherTable.TEACHER_LNAME+" TEXT,"+
                    TeacherTable.TEACHER_PHONE+" TEXT,"+
                    TeacherTable.TEACHER_EMAIL+" TEXT,"+
                    TeacherTable.TEACHER_INTERNAL_EMAIL+" TEXT,"+
                    TeacherTable.TEACHER_CURRENT_SC_NAME+" TEXT,"+
                    TeacherTable.TEACHER_SCHOOL_STAFF_ID+" TEXT,"+
                    TeacherTable.TEACHER_DEPARTMENT+" TEXT,"+
                    TeacherTable.TEACHER_EXPERIRNCE+" TEXT,"+
                    TeacherTable.TEACHER_CLASS+" TEXT,"+
                    TeacherTable.TEACHER_QUALIFICATION+" TEXT,"+
                    TeacherTable.TEACHER_ADDRESS+" TEXT,"+
                    TeacherTable.TEACHER_CITY+" TEXT,"+
                    TeacherTable.TEACHER_STATE+" TEXT,"+
                    TeacherTable.TEACHER_COUNTRY+" TEXT,"+
                    TeacherTable.TEACHER_COUNTRY_CODE+" TEXT,"+
                    TeacherTable.TEACHER_DOB+" TEXT,"+
                    TeacherTable.TEACHER_AGE+" TEXT,"+
                    TeacherTable.TEACHER_GENDER+" TEXT,"+
                    TeacherTable.TEACHER_PASSWORD+" TEXT,"+
                    TeacherTable.TEACHER_DATE+" TEXT,"+
                    TeacherTable.TEACHER_PICTURE+" TEXT,"+
                    TeacherTable.TEACHER_LANDLINE+" TEXT,"+
                    TeacherTable.TEACHER_BALANCE_POINTS+" TEXT,"+
                    TeacherTable.TEACHER_USED_POINTS+" TEXT,"+
                    TeacherTable.TEACHER_BALANCE_BLUE_POINTS+" TEXT,"+
                    TeacherTable.TEACHER_USED_BLUE_POINTS+" TEXT,"+
                    TeacherTable.TEACHER_BATCH_ID+" TEXT,"+
                    TeacherTable.TEACHER_TEMP_ADDRESS+" TEXT,"+
                    TeacherTable.TEACHER_PERMANENT_VILLAGE+" TEXT,"+
                    TeacherTable.TEACHER_PERMANENT_TALUKA+" TEXT,"+
                    TeacherTable.TEACHER_PERMANENT_ADRESS+" TEXT,"+
                    TeacherTable.TEACHER_PERMANENT_DISTRICT+" TEXT,"+
                    TeacherTable.TEACHER_PERMANENT_PINCODE+" TEXT,"+
                    TeacherTable.TEACHER_COLLEGE_MNEMONIC+" TEXT,"+
                    TeacherTable.TEACHER_OFFSET_ID+" TEXT,"+
                    TeacherTable.IS_SEARCHED_ENTRY+" INT"+")";
    /**
     * SELECT * returns columns in CREATE order, so any caller that reads by position depends on
     * that order; with no ORDER BY, row order is whatever the database returns.
     */
    public final static String SELECTALLSTUDENTS=
            "SELECT * FROM "+Tables.STUDENTTABLE;
    /**
     * Same as SELECTALLSTUDENTS but for the teacher table, with the same column-order and
     * row-order rules.
     */
    public final static String SELECTALLTEACHERS=
            "SELECT * FROM "+Tables.TEACHERTABLE;
    /**
     * Added to both tables but belongs to neither column interface, so code filling either table
     * must use this constant for that column.
     */
    public static final String User_Id="User_Id";
}
