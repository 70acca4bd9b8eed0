/*
 * Holds the strings and codes that the network code shares: server base addresses, PHP endpoint
 * names, request and response field names, fixed field values and display labels. Only the request
 * base and the image base change at runtime. Both start empty, are chosen from the stored app type
 * when the class first initializes, and can be switched later through setAppType. Every other
 * field is a compile-time literal that callers only read. The bases carry no scheme, which
 * HTTP_BASE_URL supplies, and each ends in a slash so an endpoint name can follow directly.
 */
package com.lornevik.smartschooladminnew.webservices;

import com.lornevik.smartschooladminnew.android.utils.SmartCookieSharedPreferences;

/**
 * Has no instance state; every member is static, so all callers see the same two mutable base
 * fields and any change to them.
 */
public class WebserviceConstants {

    /**
     * Neither setAppType nor the static initializer assigns these three, so they keep their
     * literal text unless some code reassigns them, which their non-final declaration allows. URL1
     * holds the same text as the TEST admin base and URL2 the same as the production admin base.
     */
    public static String SMART_COOKIE_SCHOOOL_ADMIN_BASE_URL = "portal.example/core/Version2/";
    public static String SMART_COOKIE_SCHOOOL_ADMIN_BASE_URL1 = "test.portal.example/core/Version2/";
    public static String SMART_COOKIE_SCHOOOL_ADMIN_BASE_URL2 = "portal.example/core/Version2/";
    /**
     * Both start as empty strings and must stay declared above the static initializer. Java runs
     * static initializers and field initializers in source order, so the block's assignments land
     * after these. If the declaration moved below the block, the empty initializers would run last
     * and wipe out the chosen server. The fields are non-final and shared, so a later setAppType
     * call changes what every later reader gets.
     */
    public static String SMART_COOKIE_SC_ADMIN_BASE_URL = "",SMART_COOKIE_STUDNET_BASE_URL_FOR_IMAGE="";
    /**
     * Scheme prefix for the base fields, which have none. Prefix, then base, then endpoint name
     * gives a full request address with no extra separators.
     */
    public static final String HTTP_BASE_URL = "https://";

        /**
         * Switches both bases at runtime by the same rule as the static initializer. Only the
         * exact, case-sensitive string TEST selects the test pair; anything else, such as test or
         * an empty string, selects production. equals is called on the argument, so a null
         * argument throws NullPointerException before either field changes. Both fields are always
         * written together, so the request and image bases never point at different server sets
         * after a return. Nothing here stores the choice in preferences.
         */
        public static void setAppType(String Apptype){
        if (Apptype.equals("TEST")) {
            SMART_COOKIE_SC_ADMIN_BASE_URL = "test.portal.example/core/Version2/";
            // The image base is not the request base with a different host: it lacks the Version2
            // path segment and, for TEST, uses a separate media host. Image paths must therefore
            // be joined to this field, not to SMART_COOKIE_SC_ADMIN_BASE_URL.
            SMART_COOKIE_STUDNET_BASE_URL_FOR_IMAGE="media-test.portal.example/core/";
        }else{
            SMART_COOKIE_SC_ADMIN_BASE_URL = "portal.example/core/Version2/";
            SMART_COOKIE_STUDNET_BASE_URL_FOR_IMAGE="portal.example/core/";
        }
    }

    // pick the server set from the stored app type when the class is loaded
    static {
     // Runs once, when the class is first initialized, so later changes to the stored app type
     // have no effect here until setAppType is called or the process restarts. Reading only the
     // static final literal constants does not trigger it, because javac inlines them; reading a
     // base field or calling setAppType does. equals is called on the stored value, so it must be
     // non-null. An exception here surfaces as ExceptionInInitializerError and leaves the class
     // unusable for the rest of the process.
     if (SmartCookieSharedPreferences.getAppType().equals("TEST")) {
         SMART_COOKIE_SC_ADMIN_BASE_URL = "test.portal.example/core/Version2/";
         SMART_COOKIE_STUDNET_BASE_URL_FOR_IMAGE="media-test.portal.example/core/";
        }else{
            SMART_COOKIE_SC_ADMIN_BASE_URL = "portal.example/core/Version2/";
            SMART_COOKIE_STUDNET_BASE_URL_FOR_IMAGE="portal.example/core/";
        }
    }

    /**
     * Already a complete address with its own http scheme, unlike the base fields, so prefixing
     * HTTP_BASE_URL to it would double the scheme.
     */
    public static final String SMART_COOKIE_STUDNET_DEFAULT_IMG = "http://test.portal.example/image/avatar_2x.png";
    /**
     * Endpoint script names, relative to SMART_COOKIE_SC_ADMIN_BASE_URL. Each is appended after
     * that base's trailing slash, so none of them starts with a slash.
     */
    public static final String SC_ADMIN_All_ENTITIES = "get_entity_by_input_id.php";
    public static final String SC_ADMIN_REWARD_REASON_FOR_STUDENT = "student_point_assign_reason_list.php";
    public static final String SC_ADMIN_REWARD_REASON_FOR_TEACHER = "display_thanQlist_webservice.php";
    public static final String SC_ADMIN_LOGIN = "school_Admin_login_API.php";
    public static final String SC_ADMIN_PURCHASE_CARD = "purchase_blue_or_green_points_coupon.php";
    public static final String SC_ADMIN_ASSIGN_POINTS = "admin_assign_point_api.php";
    public static final String SC_ADMIN_DISTRIBUTE_POINTS = "admin_distribute_point_api.php";
    public static final String SC_ADMIN_HOME_ALL_COUNT = "school_admin_get_all_count_API.php";
    public static final String SC_ADMIN_STUDENT_INFO = "get_student_info_API.php";
    public static final String SC_ADMIN_SEARCH_CARD = "Parent_purchase_coupon_webservice.php";
    /**
     * Holds a field value, not a field name. The same digit string also appears in
     * VALUE_SUGGEST_SPONSOR_ENTITY, KEY_BUY_SP_COUPON_ENTITY_VALUE and the two coupon-search
     * entity values. These are separate literals, so editing one leaves the others unchanged.
     */
    public static final String VALUE_GET_CART_ITEM_ENTITY_ = "3";

    /**
     * The text equals the field name. A value stored under this key can only be read back through
     * the same text, so writer and reader should both use this constant.
     */
    public static final String ACTIVITY_NAME = "ACTIVITY_NAME";

    /**
     * Four mode tags whose text matches their own names, split by reward versus distribute and
     * blue versus green. REWARD_POINTS and DISTRIBUTE_POINTS below contain spaces and mixed case,
     * so a tag and a label never compare equal.
     */
    public static final String REWARD_BLUE_POINT_TO_TEACHER  = "REWARD_BLUE_POINT_TO_TEACHER";
    public static final String DISTRIBUTE_BLUE_POINT_TO_STUDENT  = "DISTRIBUTE_BLUE_POINT_TO_STUDENT";
    public static final String REWARD_GREEN_POINT_TO_STUDENT = "REWARD_GREEN_POINT_TO_STUDENT";
    public static final String DISTRIBUTE_GREEN_POINT_TO_TEACHER = "DISTRIBUTE_GREEN_POINT_TO_TEACHER";
    public static final String REWARD_POINTS = "Reward Points";
    public static final String DISTRIBUTE_POINTS = "Distribute Points";
    public static final String SHARE_POINTS = "SHARE_POINTS";
    /**
     * Integer result codes: zero for success and minus one for failure.
     */
    public static final int SUCCESS = 0;
    public static final int FAILURE = -1;

    /**
     * Display labels with spaces and capitals. They do not match the count keys further down: this
     * set has Non Teachers and Teachers Subject where those keys are Non_Teachers and
     * Teacher_subjects. A label therefore cannot be used to look up a count.
     */
    public static final String STUDENTS = "Students";
    public static final String TEACHERS = "Teachers";
    public static final String PARENTS = "Parents";
    public static final String CLASSES = "Classes";
    public static final String DEPARTMENTS = "Departments";
    public static final String SPONSORS = "Sponsors";
    public static final String BRANCHES = "Branches";
    public static final String SUBJECTS = "Subjects";
    public static final String SEMESTERS = "Semesters";
    public static final String NON_TEACHERS = "Non Teachers";
    public static final String TEACHER_SUBJECTS  = "Teachers Subject";
    public static final String STUDENT_SUBJECTS  ="Students Subject";
    public static final String STUDENTSEMESTERRECORD="Student Semester Records";

    /**
     * Key names for the admin name and password entries. Only the key text is defined here.
     */
    public static final String KEY_USER_PASS = "Admin_Pass";
    public static final String KEY_USER_NAME = "Admin_Name" ;
    // webservices keys
    // common keys
    public static final String KEY_STATUS_CODE = "responseStatus";
    /**
     * Key text is matched exactly and case-sensitively. Several later constants repeat the same
     * text as these, for example school_id and id, as separate literals, so changing one of these
     * common keys does not change those copies.
     */
    public static final String KEY_STATUS_MESSAGE = "responseMessage";
    public static final String KEY_SCHOOLID = "school_id";
    public static final String KEY_ID = "id";
    public static final String KEY_INPUT_ID = "input_id";
    public static final String KEY_ENTITY_TYPE = "entity_type";
    public static final String KEY_ENTITY_KEY = "entity_key";
    /**
     * The plural and singular keys differ by one letter and name separate fields; swapping them
     * reads the wrong entry.
     */
    public static final String KEY_POSTS = "posts";
    public static final String KEY_POST = "post";


    // get all entities keys
    public static final String KEY_ACCEPTED = "Accepted";

    // get all reason key for distribute and reward points to student
    public static final String KEY_THANQ_REASON_ID_FOR_STUDENT ="sc_id";
    /**
     * The student reason list uses sc_id and sc_list, while the teacher list below uses id and
     * t_list. A parser must pick the key pair by target group, because the id field names differ.
     */
    public static final String KEY_THANQ_REASON_NAME_FOR_STUDENT ="sc_list";
//    -------------------------------- FOR STUDENT -----------------//
    public static final String KEY_STUDENT_ROW_ID = "id";
    /**
     * Student keys mostly use the std_ prefix. Exceptions include id, Roll_no, Course_level,
     * Specialization, college_mnemonic, country_code and both point balances. Capitals are
     * significant, as in std_Father_name and std_PRN, because keys are compared character for
     * character.
     */
    public static final String KEY_STUDENT_NAME = "std_name";
    public static final String KEY_STUDENT_LNAME = "std_lastname";
    public static final String KEY_STUDENT_MNAME ="std_Father_name";
    public static final String KEY_STUDENT_PRN = "std_PRN";
    public static final String KEY_STUDENT_FULL_NAME = "std_complete_name";
    public static final String KEY_STUDENT_DOB = "std_dob";
    public static final String KEY_STUDENT_GENDER ="std_gender";
    public static final String KEY_STUDENT_BRANCH ="std_branch";
    public static final String KEY_STUDENT_SEMESTER = "std_semester";
    public static final String KEY_STUDENT_YEAR = "std_year";
    public static final String KEY_STUDENT_DIVISION ="std_div";
    public static final String KEY_STUDENT_ROLL_NO = "Roll_no";
    public static final String KEY_STUDENT_SCHOOL_NAME = "std_school_name";
    public static final String KEY_STUDENT_SCHOOL_ID = "school_id";
    public static final String KEY_STUDENT_EMAIL = "std_email";
    public static final String KEY_STUDENT_PHONE = "std_phone";
    public static final String KEY_STUDENT_COUNTRY =  "std_country";
    public static final String KEY_STUDENT_PASSWORD = "std_password";
    public static final String KEY_STUDENT_USER_NAME ="std_username";
    public static final String KEY_STUDENT_STATE = "std_state";
    public static final String KEY_STUDENT_CLASS_TEACHER ="std_classteacher_name";
    public static final String KEY_STUDENT_CLASS = "std_class";
    public static final String KEY_STUDENT_CITY = "std_city";
    public static final String KEY_STUDENT_ADDRESS = "std_address";
    public static final String KEY_STUDENT_HOBBIES = "std_hobbies";
    public static final String KEY_STUDENT_AGE = "std_age";
    public static final String KEY_STUDENT_COURCE_LEVEL = "Course_level";
    public static final String KEY_STUDENT_SPECIALIZATION = "Specialization";
    public static final String KEY_STUDENT_DATE = "std_date";
    public static final String KEY_STUDENT_COLLEGE_MNEMONIC = "college_mnemonic";
    public static final String KEY_STUDENT_COUNTRY_CODE = "country_code";
    /**
     * Green and blue balances come from unrelated field names, so a colour cannot be inferred from
     * a shared prefix or suffix.
     */
    public static final String KEY_STUDENT_BAL_GREEN_POINT = "sc_total_point";
    public static final String KEY_STUDENT_BAL_BLUE_POINT = "balance_bluestud_points";
    public static final String KEY_STUDENT_IMAGE_PATH ="std_img_path";
    public static final String KEY_STUDENT_IS_COORDINATOR = "Iscoordinator";
    /**
     * Field names and values are mixed here. entities_id is a field name, while
     * VALUE_SUGGEST_SPONSOR_ENTITY and the two ENTITYFOR constants hold numeric strings, which are
     * field values, even though two of them carry a KEY prefix.
     */
    public static final String KEY_STUDENT_ENTITYFORLOG = "entities_id";
    public static final String VALUE_SUGGEST_SPONSOR_ENTITY = "3";
    public static final String KEY_STUDENT_ENTITYFORSCHOOL = "102";
    public static final String KEY_STUDENT_ENTITYFORTEACHER = "105";
    public static final String KEY_STUDENT_PERMANENT_ADDRESS = "permanent_address";
    /**
     * Coordinates use std_latitude and std_longitude. distance is unprefixed and has the same text
     * as KEY_SPONSOR_DISTANCE and KEY_SP_COUPON_DISTANCE.
     */
    public static final String KEY_STUDENT_LAT = "std_latitude";
    public static final String KEY_STUDENT_LONG = "std_longitude";
    public static final String KEY_STUDENT_DISTANCE = "distance";
    //    -------------------------------- FOR STUDENT -----------------//

//    -------------------------------- FOR TEACHER -----------------//
    public static final String KEY_TEACHER_ROW_ID = "id";
    /**
     * Teacher keys use the t_ prefix, with exceptions that must be kept verbatim: id, state,
     * batch_id, college_mnemonic, CountryCode and the point balances. CountryCode differs in
     * spelling and case from the student country_code key, so the two cannot be swapped.
     */
    public static final String KEY_TEACHER_ID = "t_id";
    public static final String KEY_TEACHER_NAME ="t_name";
    public static final String KEY_TEACHER_LNAME = "t_lastname";
    public static final String KEY_TEACHER_MNAME = "t_middlename";
    public static final String KEY_TEACHER_FULL_NAME = "t_complete_name";
    public static final String KEY_TEACHER_DOB = "t_dob";
    public static final String KEY_TEACHER_GENDER = "t_gender";
    public static final String KEY_TEACHER_DEPARTMENT = "t_dept";
    public static final String KEY_TEACHER_CLASS = "t_class";
    public static final String KEY_TEACHER_CURRENT_SC_NAME = "t_current_school_name";
    public static final String KEY_TEACHER_INTERNAL_EMAIL = "t_internal_email";
    public static final String KEY_TEACHER_EMAIL = "t_email";
    public static final String KEY_TEACHER_PHONE = "t_phone";
    public static final String KEY_TEACHER_DATE = "t_date";
    public static final String KEY_TEACHER_PASSWORD = "t_password";
    public static final String KEY_TEACHER_EXPERIRNCE = "t_exprience";
    public static final String KEY_TEACHER_QUALIFICATION = "t_qualification";
    public static final String KEY_TEACHER_TEMP_ADDRESS ="t_temp_address";
    public static final String KEY_TEACHER_PERMANENT_ADRESS = "t_permanent_address";
    public static final String KEY_TEACHER_COUNTRY = "t_country";
    /**
     * Unprefixed, unlike its neighbours, and the same text as KEY_UPDATE_USER_STATE, so both
     * constants resolve to one field name.
     */
    public static final String KEY_TEACHER_STATE = "state";
    public static final String KEY_TEACHER_CITY = "t_city";
    public static final String KEY_TEACHER_SCHOOL_STAFF_ID = "t_school_staff_id";
    public static final String KEY_TEACHER_AGE = "t_age";
    public static final String KEY_TEACHER_LANDLINE = "t_landline";
    public static final String KEY_TEACHER_ADDRESS = "t_address";
    public static final String KEY_TEACHER_PICTURE = "t_pc";
    public static final String KEY_TEACHER_COLLEGE_MNEMONIC = "college_mnemonic";
    public static final String KEY_TEACHER_COUNTRY_CODE = "CountryCode";
    /**
     * The tc_ balance and used pair and the blue balance and used pair below are four separate
     * fields. balance_blue_points is also the text of KEY_SC_ADMIN_BALANCE_BLUE_POINTS.
     */
    public static final String KEY_TEACHER_BALANCE_POINTS  = "tc_balance_point";
    public static final String KEY_TEACHER_USED_POINTS = "tc_used_point";
    public static final String KEY_TEACHER_PERMANENT_DISTRICT = "t_permanent_district";
    public static final String KEY_TEACHER_PERMANENT_TALUKA = "t_permanent_taluka";
    public static final String KEY_TEACHER_PERMANENT_VILLAGE = "t_permanent_village";
    public static final String KEY_TEACHER_PERMANENT_PINCODE = "t_permanent_pincode";
    public static final String KEY_TEACHER_BATCH_ID ="batch_id";
    public static final String KEY_TEACHER_BALANCE_BLUE_POINTS  = "balance_blue_points";
    public static final String KEY_TEACHER_USED_BLUE_POINTS = "used_blue_points";
//    -------------------------------- FOR TEACHER -----------------//

    // get all reason key for distribute and reward points to teachers
    public static final String KEY_THANQ_REASON_ID_FOR_TEACHER = "id";
    public static final String KEY_THANQ_REASON_NAME_FOR_TEACHER ="t_list";


    // ------ THANQ REASONS FOR TEACHERHERE -------------------keys
    public static final  String KEY_THANQ_TEACHER_ID = "t_id";

    //  -------  reward or distribute blue points key names----------------------------------
    public static final  String KEY_THANQ_POINTS="points";
    /**
     * The assignment reason id is named ThanQreason_id here but activity_id under
     * KEY_ASSIGN_REASON_ID. The amount key points recurs with identical text in the assign,
     * distribute, request and share groups below.
     */
    public static final  String KEY_THANQ_REASON_ID_FOR_ASSIGN = "ThanQreason_id";


    //user profiles
    //********************************************************** update profile***************************************************************************
    public static final String KEY_UPDATE_USER_FNAME = "User_FName";
    /**
     * Profile update keys all use the User_ prefix with uneven case, for example User_FName beside
     * User_email and User_Meid. Each must match its field exactly.
     */
    public static final String KEY_UPDATE_USER_LNAME = "User_LName";
    public static final String KEY_UPDATE_USER_EMAIL = "User_email";
    public static final String KEY_UPDATE_USER_PHONE = "User_Phone";
    public static final String KEY_UPDATE_USER_MEM_ID = "User_Meid";
    public static final String KEY_UPDATE_USER_AGE = "User_age";
    public static final String KEY_UPDATE_USER_DOB = "User_dob";
    public static final String KEY_UPDATE_USER_HOBBIES = "User_hobbies";
    public static final String KEY_UPDATE_USER_CLASS = "User_class";
    public static final String KEY_UPDATE_USER_DIV = "User_div";
    public static final String KEY_UPDATE_USER_CLASSTEACHERNAME = "User_classteachername";
    public static final String KEY_UPDATE_USER_GENDER = "User_gender";
    public static final String KEY_UPDATE_USER_DATE = "User_date";
    public static final String KEY_UPDATE_USER_ID = "User_id";
    public static final String KEY_UPDATE_USER_IMAGE = "User_Image";
    public static final String KEY_UPDATE_USER_IMAGE_BASE64 = "User_imagebase64";
    public static final String KEY_UPDATE_USER_PASSWORD = "User_password";
    public static final String KEY_UPDATE_USER_USERNAME = "User_username";
    // address updatep rofile
    public static final String KEY_UPDATE_USER_STATE = "state";
    public static final String KEY_UPDATE_USER_CITY = "User_city";
    public static final String KEY_UPDATE_USER_ADDRESS = "User_address";
    public static final String KEY_UPDATE_USER_COUNTRY = "User_country";
    /**
     * KEY_UPDATE_USER_MNAME maps to User_fathername, just as the student middle-name key maps to
     * std_Father_name.
     */
    public static final String KEY_UPDATE_USER_MNAME ="User_fathername";
    public static final String KEY_UPDATE_USER_SCHOOL_NAME = "User_schoolname";

    //********************************************************** update profile***************************************************************************

//  --     ------------------------    webservices keys ---------------------------------------------------------

// gcmid update
    public static final String KEY_GCM_STUD_ID = "Stud_Id";
    /**
     * Pairs the student id field Stud_Id with the GCM registration id field GCM_Id.
     */
    public static final String KEY_GCM_ID = "GCM_Id";
    /**
     * The assign and distribute groups use identical key text for points and assignee_user_id, so
     * one set of fields serves both. Only activity_id belongs to assigning alone.
     */
    public static final String KEY_ASSIGN_REASON_ID = "activity_id";
    public static final String KEY_ASSIGN_POINTS = "points";
    public static final String KEY_ASSIGN_ASSIGNEE_USER_ID = "assignee_user_id";
    public static final String KEY_DISTRIBUTE_POINTS = "points";
    public static final String KEY_DISTRIBUTE_ASSIGNEE_USER_ID = "assignee_user_id";
    // request points to teacher
    public static final String KEY_STUDNET_TYPE ="std_type";
    /**
     * Allowed texts for KEY_STUDNET_TYPE. Each includes its exact spacing, case and trailing dot,
     * so a value differing in any character compares unequal under String.equals.
     */
    public static final String VAL_STUDNET_TYPE_PRN = "Std_PRN No.";
    public static final String VAL_STUDNET_TYPE_EMAIL = "email id";
    public static final String VAL_STUDNET_TYPE_PHONE = "phone no.";

    //request points to students
    public static final String KEY_REQUEST_POINTS_OP ="Request Sent Successfully";
    /**
     * Request keys name the sender and receiver stud_id1 and stud_id2. The OP constant above them
     * is message text, not a field name, so an equality test against a server message needs that
     * exact text.
     */
    public static final String KEY_REQUEST_POINTS_FROM_STUDENT = "stud_id1";
    public static final String KEY_REQUEST_POINTS_TO_STUDENT="stud_id2";
    public static final String KEY_REQUEST_POINTS_POINTS = "points";
    public static final String KEY_REQUEST_POINTS_REASON = "reason";

    //SHARE points to students
    public static final String KEY_SHARE_POINTS_OP ="Points are shared succesfully";
    /**
     * Sharing names the sender id and the receiver stud_id, unlike the request keys above. Its OP
     * constant is also message text, compared character for character as written.
     */
    public static final String KEY_SHARE_POINTS_FROM_STUDENT = "id";
    public static final String KEY_SHARE_POINTS_TO_STUDENT="stud_id";
    public static final String KEY_SHARE_POINTS_POINTS = "points";
    public static final String KEY_SHARE_POINTS_REASON = "reason";

    // transaction sources and states
    public static final String TRANSACTION_FROM_FRIEND = "FRIEND";
    /**
     * Uppercase tags: FRIEND and USER name the source of a transaction, REQUESTED and SHARED its
     * state. They are separate from the message texts above.
     */
    public static final String TRANSACTION_FROM_USER = "USER";
    public static final String TRANSACTION_STATUS_REQUESTED = "REQUESTED";
    public static final String TRANSACTION_STATUS_SHARED = "SHARED";


//sponsor catagory for spponsor map
    public static final String KEY_PRODUCT_CATAGORY = "category";
    /**
     * In the product keys, coupon_id serves as the product id and sponser_product as the name.
     * Both texts recur in the sponsor coupon group.
     */
    public static final String KEY_PRODUCT_PRICE = "product_price";
    public static final String KEY_PRODUCT_ID = "coupon_id";
    public static final String KEY_PRODUCT_IMAGE = "product_image";
    public static final String KEY_PRODUCT_NAME = "sponser_product";
    public static final String KEY_PRODUCT_DISCOUNT = "discount";
    public static final String KEY_PRODUCT_POINTS="points_per_product";
    public static final String KEY_PRODUCT_VALIDITY="validity";
    public static final String KEY_PRODUCT_VALID_UNTILL="valid_until";

    //SUGGEST CATEGORY KEYS
    public static final String KEY_SUGGEST_SPONSOR_USER_ID = "user_id";
    /**
     * The lk_sp_ keys and the v_ keys are two separate families, and user_id, kilometers, entity
     * and like_status are unprefixed. A key from one family never matches a field of the other.
     */
    public static final String KEY_SUGGEST_SPONSOR_KILOMETERS = "kilometers";
    public static final String KEY_SUGGEST_SPONSOR_CATAGORY = "lk_sp_cat";
    public static final String KEY_SUGGEST_SPONSOR_COUNTRY = "lk_sp_country";
    public static final String KEY_SUGGEST_SPONSOR_LATITUDE = "lk_sp_lat";
    public static final String KEY_SUGGEST_SPONSOR_LONGITUDE = "lk_sp_long";
    public static final String KEY_SUGGEST_SPONSOR_STATE = "lk_sp_state";
    public static final String KEY_SUGGEST_SPONSOR_CITY = "lk_sp_city";
    public static final String KEY_SUGGEST_SPONSOR_ID = "v_id";
    public static final String KEY_SUGGEST_SPONSOR_NAME = "v_name";
    public static final String KEY_SUGGEST_SPONSOR_EMAIL = "v_email";
    public static final String KEY_SUGGEST_SPONSOR_ADDRESS = "v_address";
    public static final String KEY_SUGGEST_SPONSOR_ENTITY = "entity";
    public static final String KEY_SUGGEST_SPONSOR_LIKE_STATUS = "like_status";
    public static final String KEY_SUGGEST_SPONSOR_LIKES = "v_likes";

    //buy coupon paremeters name
    public static final String KEY_BUY_SP_COUPON_SPONSOR_ID = "sponsor_id";
    /**
     * The entity key is paired with KEY_BUY_SP_COUPON_ENTITY_VALUE, a fixed value rather than a
     * field name. coupon_id, school_id, user_id and valid_until are the same texts as keys in
     * other groups.
     */
    public static final String KEY_BUY_SP_COUPON_ENTITY_ID = "entity_id";
    public static final String KEY_BUY_SP_COUPON_SCHOOL_ID = "school_id";
    public static final String KEY_BUY_SP_COUPON_FOR_POINTS = "for_points";
    public static final String KEY_BUY_SP_COUPON_USER_ID = "user_id";
    public static final String KEY_BUY_SP_COUPON_VALID_UNTIL = "valid_until";
    public static final String KEY_BUY_SP_COUPON_TIME_STAMP = "timestamp";
    public static final String KEY_BUY_SP_COUPON_REM_POINTS = "remaining_points";
    public static final String KEY_BUY_SP_COUPON_USED_FLAG = "used_flag";
    public static final String KEY_BUY_SP_COUPON_UNIQUE_ID = "uid";
    public static final String KEY_BUY_SP_COUPON_CODE = "code";
    public static final String KEY_BUY_SP_COUPON_ID = "coupon_id";
    public static final String KEY_BUY_SP_COUPON_ENTITY = "entity";
    public static final String KEY_BUY_SP_COUPON_ENTITY_VALUE = "3";

    // admin card search keys
    public static final String KEY_ADMIN_CARD_COUPON_ID = "coupon_id";
    /**
     * KEY_ADMIN_CARD_STATUS_SEARCH holds Unused, a status value, not a field name. The two VAL
     * constants are the allowed point_color texts, uppercase as written.
     */
    public static final String KEY_ADMIN_CARD_ISSUE_DATE_SEARCH = "issue_date";
    public static final String KEY_ADMIN_CARD_NO_SEARCH = "card_no";
    public static final String KEY_ADMIN_CARD_POINTCOLOR = "point_color";
    public static final String KEY_ADMIN_CARD_POINT_SEARCH = "amount";
    public static final String KEY_ADMIN_CARD_SCHOOL_ID = "school_id";
    public static final String KEY_ADMIN_CARD_STATUS_SEARCH = "Unused";
    public static final String KEY_ADMIN_CARD_VALID_UPTO_SEARCH = "valid_to";
    public static final String VAL_POINT_COLOR_BLUE = "BLUE";
    public static final String VAL_POINT_COLOR_GREEN = "GREEN";

//get all friends
    public static final String KEY_FRIENDS_SCHOOL_ID= "school_id";
    /**
     * Friend keys repeat student key texts, except KEY_GET_FRIENDS_PRN_IP, which is std_prn in
     * lowercase while KEY_GET_FRIENDS_PRN is std_PRN. Because keys are matched exactly, these two
     * name different fields.
     */
    public static final String KEY_GET_FRIENDS_SCHOOL_ID= "school_id";
    public static final String KEY_FRIENDS_COMPLETE_NAME= "std_complete_name";
    public static final String KEY_FRIENDS_PRN = "std_PRN";
    public static final String KEY_FRIENDS_NAME_KEY ="name_key";
    public static final String KEY_GET_FRIENDS_PRN= "std_PRN";
    public static final String KEY_GET_FRIENDS_PRN_IP= "std_prn";
    public static final String KEY_GET_FRIENDS_ID= "id";
    public static final String KEY_GET_FRIENDS_NAME= "std_name";
    // ip keys
    public static final String KEY_GET_FRIENDS_FULL_NAME= "std_complete_name";
    public static final String KEY_GET_FRIENDS_FATHER_NAME= "std_Father_name";
    public static final String KEY_GET_FRIENDS_EMAIL= "std_email";
    public static final String KEY_GET_FRIENDS_COLLEGE= "std_school_name";
    public static final String KEY_GET_FRIENDS_GENDER="std_gender";
    public static final String KEY_GET_FRIENDS_DOB= "std_dob";
    public static final String KEY_GET_FRIENDS_COUNTRY= "std_country";
    public static final String KEY_GET_FRIENDS_IMAGE= "std_img_path";
    public static final String KEY_GET_FRIENDS_SCHOOL_ID_IP= "school_id";
    public static final String KEY_GET_FRIENDS_JOIN_DATE= "std_date";
    public static final String KEY_GET_FRIENDS_ADDRESS= "std_address";
    public static final String KEY_GET_FRIENDS_CITY= "std_city";
    public static final String KEY_GET_FRIENDS_CLASS_TEACHER_NAME= "std_classteacher_name";
    public static final String KEY_GET_FRIENDS_CLASS= "std_class";
    public static final String KEY_GET_FRIENDS_DIVISION= "std_div";
    public static final String KEY_GET_FRIENDS_GREEN_POINTS= "sc_total_point";
    public static final String KEY_GET_FRIENDS_HOBBIES= "std_hobbies";
    public static final String KEY_GET_FRIENDS_AGE= "std_age";


    //SCHOOL ADMIN LOGIN PARAMETERS
    public static final String KEY_SC_ADMIN_SCHOOLID = "school_id";
    /**
     * Login response keys for the school admin. Several reuse texts from other groups, such as
     * balance_blue_points, CountryCode, id and school_id, and thanqu_flag sits under the name
     * KEY_SC_ADMIN_Flag.
     */
    public static final String KEY_SC_ADMIN_ASSIGNED_POINT = "school_assigned_point";
    public static final String KEY_SC_ADMIN_BALANCE_POINT = "school_balance_point";
    public static final String KEY_SC_ADMIN_ASSIGNED_BLUE_POINTS = "assign_blue_points";
    public static final String KEY_SC_ADMIN_BALANCE_BLUE_POINTS = "balance_blue_points";
    public static final String KEY_SC_ADMIN_SCHOOLNAME = "school_name";
    public static final String KEY_SC_ADMIN_COUNTRY_CODE = "CountryCode";
    public static final String KEY_SC_ADMIN_DEFAULTACTIVITY = "default_activities";
    public static final String KEY_SC_ADMIN_IMAGEPATH = "img_path";
    public static final String KEY_SC_ADMIN_EMAILID = "email";
    public static final String KEY_SC_ADMIN_Flag = "thanqu_flag";
    public static final String KEY_SC_ADMIN_NAME = "name";
    public static final String KEY_SC_ADMIN_REG_DATE = "reg_date";
    public static final String KEY_SC_ADMIN_PHONE = "mobile";
    public static final String KEY_SC_ADMIN_DOB = "scadmin_dob";
    public static final String KEY_SC_ADMIN_AGE = "scadmin_age";
    public static final String KEY_SC_ADMIN_GENDER ="scadmin_gender";
    public static final String KEY_SC_ADMIN_ADDRESS = "address";
    public static final String KEY_SC_ADMIN_CITY ="scadmin_city";
    public static final String KEY_SC_ADMIN_STATE ="scadmin_state";
    public static final String KEY_SC_ADMIN_COUNTRY = "scadmin_country";
    public static final String KEY_SC_ADMIN_EDUCATION  ="education";
    public static final String KEY_SC_ADMIN_PASSWORD  ="password";
    public static final String KEY_SC_ADMIN_ID="id";
    /**
     * Count keys use underscores and their own capitals, such as Non_Teachers, Teacher_subjects
     * and Student_Semester_Records. They differ from the display labels near the top even where
     * the words match.
     */
    public static final String KEY_SC_ADMIN_No_of_students="Students";
    public static final String KEY_SC_ADMIN_No_of_Teachers="Teachers";
    public static final String KEY_SC_ADMIN_No_of_non_Teachers="Non_Teachers";
    public static final String KEY_SC_ADMIN_No_of_parents = "Parents";
    public static final String KEY_SC_ADMIN_No_of_classes = "Classes";
    public static final String KEY_SC_ADMIN_No_of_departments = "Departments";
    public static final String KEY_SC_ADMIN_No_of_sponsors = "Sponsors";
    public static final String KEY_SC_ADMIN_No_of_branches = "Branches";
    public static final String KEY_SC_ADMIN_No_of_subjects = "Subjects";
    public static final String KEY_SC_ADMIN_No_of_semesters = "Semesters";
    public static final String KEY_SC_ADMIN_No_of_teacher_subjects = "Teacher_subjects";
    public static final String KEY_SC_ADMIN_No_of_student_subjects = "Student_Subjects";
    public static final String KEY_SC_ADMIN_No_of_studentsemesterrecord = "Student_Semester_Records";


    /**
     * std_dept is a student key kept outside the student block, and std_PRN is repeated here for
     * the blue point log.
     */
    public static final String KEY_STUDENT_DEPARTMENT ="std_dept";
    public static final String KEY_STUDENT_PRN_FOR_BLUE_POINT_LOG = "std_PRN";
    /**
     * The log keys contain capitals and spaces, as in Point Date and ThanQ Reason. The space is
     * part of the key, so the text must be used verbatim.
     */
    public static final String KEY_BLUE_LOG_POINTS = "Points";
    public static final String KEY_BLUE_LOG_TEACHER_NAME = "Name";
    public static final String KEY_BLUE_LOG_DATE ="Point Date";
    public static final String KEY_BLUE_LOG_THANQ_RES = "ThanQ Reason";


    //get cart item keys
    public static final String KEY_GET_CART_ITEM_SPONSOR_ID = "sponsor_id";
    /**
     * The cart row id is selid, and the coupon code field is coupon_code_ifunique. sponsor_id,
     * coupon_id, user_id, entity and valid_until reuse texts from other groups.
     */
    public static final String KEY_GET_CART_ITEM_ID= "selid";
    public static final String KEY_GET_CART_ITEM_PRODUCT_IMAGE= "product_image";
    public static final String KEY_GET_CART_ITEM_COUPON_ID= "coupon_id";
    public static final String KEY_GET_CART_ITEM_SPONSOR_IMG_PATH= "sp_img_path";
    public static final String KEY_GET_CART_ITEM_USER_ID= "user_id";
    public static final String KEY_GET_CART_ITEM_SP_COMPANY = "sp_company";
    public static final String KEY_GET_CART_ITEM_AVAILABLE_POINTS = "available_points";
    public static final String KEY_GET_CART_ITEM_POINTS_PER_PRODDUCT = "points_per_product";
    public static final String KEY_GET_CART_ITEM_ENTITY = "entity";
    public static final String KEY_GET_CART_ITEM_ADDRESS= "address";
    public static final String KEY_GET_CART_ITEM_COUPON_CODE= "coupon_code_ifunique";
    public static final String KEY_GET_CART_ITEM_VALID_UNTILL= "valid_until";
    public static final String KEY_GET_CART_ITEM_TIMESTAMP= "timestamp";


// coupon search site
    public static final String KEY_SM_COUPON_PRODUCT_NAME = "product_name";
    /**
     * KEY_SM_COUPON_POINTS is coupon_point while KEY_SM_COUPON_PRODUCT_POINTS is points, so they
     * are different fields. KEY_SM_COUPON_REM_POINTS holds student_id, the same text as
     * KEY_SM_COUPON_STUD_ID_FOR_REDEEM.
     */
    public static final String KEY_SM_COUPON_POINTS = "coupon_point";
    public static final String KEY_SM_COUPON_DISCOUNTS = "discount";

    public static final String KEY_SM_COUPON_ENTITY = "entity";
    public static final String KEY_SM_COUPON_ENTITY_VALUE = "3";
    public static final String KEY_SM_COUPON_USER_ID = "user_id";
    public static final String KEY_SM_COUPON_REM_POINTS = "student_id";
    public static final String KEY_SM_COUPON_SPONSOR_ID = "sponsor_id";
    public static final String KEY_SM_COUPON_STUD_ID_FOR_REDEEM = "student_id";
    /**
     * For redeeming, the fixed value 3 is paired with the key user, while the search group pairs
     * the same value with entity. The key, not the value, differs between the two.
     */
    public static final String KEY_SM_COUPON_ENTITY_FOR_REDEEM = "user";
    public static final String KEY_SM_COUPON_ENTITY_VALUE_FOR_REDEEM = "3";
    public static final String KEY_SM_COUPON_SCHOOL_ID = "school_id";
    public static final String KEY_SM_COUPON_ID = "coupon_id";
    public static final String KEY_SM_COUPON_ID_FOR_REDEEM = "coupon_id";
    public static final String KEY_SM_COUPON_SPONSOR_ID_FOR_REDEEM = "sponsor_id";
    public static final String KEY_SM_COUPON_SCHOOL_ID_FOR_REDEEM = "school_id";
    public static final String KEY_SM_COUPON_PRODUCT_NAME_FOR_REDEEM = "product_name";
    public static final String KEY_SM_COUPON_PRODUCT_POINTS_FOR_REDEEM = "points";
    public static final String KEY_SM_COUPON_PRODUCT_POINTS = "points";
    public static final String KEY_SM_COUPON_SCHOOL_NAME = "school_name";
    public static final String KEY_SM_COUPON_DISCOUNTS_FOR_REDEEM = "discount";
    public static final String KEY_SM_COUPON_SCHOOL_NAME_FOR_REDEEM = "school_name";
    public static final String KEY_SM_COUPON_MISCELLANEOUS_FOR_REDEEM = "Miscellaneous";
    public static final String KEY_SM_COUPON_POINTS_FOR_REDEEM = "coupon_point";


    /**
     * Sponsor location uses lat and lon. Sponsor ids appear under four separate field names: id,
     * sponsor_cp_id, sp_id and vendor_id.
     */
    public static final String KEY_SPONSOR_LAT = "lat";
    public static final String KEY_SPONSOR_LONG = "lon";
    public static final String KEY_SPONSOR_IMG_PATH = "sp_img_path";
    public static final String KEY_SPONSOR_NAME = "sp_name";
    public static final String KEY_SPONSOR_COUNTRY = "sp_country";
    public static final String KEY_SPONSOR_CITY = "sp_city";
    public static final String KEY_SPONSOR_ADDRESS = "sp_address";
    public static final String KEY_SPONSOR_CATEGORY = "category";
    public static final String KEY_SPONSOR_DISTANCE = "distance";
    public static final String KEY_SPONSOR_ID = "id";
    public static final String KEY_SPONSOR_COUPON_ID_FOR_REDEEM = "sponsor_cp_id";
    public static final String KEY_SPONSOR_ID_FOR_REDEEM = "sp_id";
    public static final String KEY_SPONSOR_SPONSOR_ID_FOR_PRODUCT = "vendor_id";

    // sponsor coupon keys
    public static final String KEY_SP_COUPON_SPONSOR_ID = "sponsor_id";
    public static final String KEY_SP_COUPON_SPONSOR_IMAGE_PATH = "sp_img_path";
    public static final String KEY_SP_COUPON_CATAGORY_ID = "cat_id";
    public static final String KEY_SP_COUPON_PRODUCT_IMAGE = "product_image";
    public static final String KEY_SP_COUPON_PRODUCT_NAME = "sponser_product";
    public static final String KEY_SP_COUPON_ID = "coupon_id";
    public static final String KEY_SP_COUPON_CURRENCY = "currency";
    public static final String KEY_SP_COUPON_DISCOUNT = "discount";
    public static final String KEY_SP_COUPON_PRODUCT_PRICE = "product_price";
    public static final String KEY_SP_COUPON_VALID_UNTILL ="valid_until";
    /**
     * The dollar sign is part of the key. Java does no interpolation in string literals, so the
     * key is literally $validity, unlike KEY_PRODUCT_VALIDITY's validity.
     */
    public static final String KEY_SP_COUPON_VALIDITY ="$validity";
    public static final String KEY_SP_COUPON_POINTS = "points_per_product";
    public static final String KEY_SP_COUPON_CATAGORY = "category";
    public static final String KEY_SP_COUPON_CATAGORY_LAT = "lat";
    public static final String KEY_SP_COUPON_CATAGORY_LONG = "lon";
    public static final String KEY_SP_COUPON_DISTANCE = "distance";

    //sponsor coupon catagory
    public static final String KEY_COUPON_CATAGORY_INPUT = "ab_key";
    /**
     * ab_key names the category input field. id and category name the category fields, and
     * category is also the text of the product and sponsor category keys.
     */
    public static final String KEY_COUPON_CATAGORY_ID = "id";
    public static final String KEY_COUPON_CATAGORY_NAME = "category";
}
