/*
 * Holds one process-wide user-type string in a public static field, empty until set and shared by
 * every caller.
 */
package com.lornevik.smartschooladminnew.modelclass;

public class UserModel
{
	public static String USERTYPE="";

	public static String getUSERTYPE() {
		return USERTYPE;
	}

	public static void setUSERTYPE(String USERTYPE) {
		UserModel.USERTYPE = USERTYPE;
	}
}
