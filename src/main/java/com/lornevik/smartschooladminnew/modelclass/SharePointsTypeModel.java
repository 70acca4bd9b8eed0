/*
 * Holds one process-wide activity-type string in a public static field, empty until set and
 * readable or writable directly or through the static accessors.
 */
package com.lornevik.smartschooladminnew.modelclass;

public class SharePointsTypeModel
{
	public static String ACTIVITYTYPE="";

	public static String getACTIVITYTYPE() {
		return ACTIVITYTYPE;
	}

	public static void setACTIVITYTYPE(String ACTIVITYTYPE) {
		SharePointsTypeModel.ACTIVITYTYPE = ACTIVITYTYPE;
	}
}
