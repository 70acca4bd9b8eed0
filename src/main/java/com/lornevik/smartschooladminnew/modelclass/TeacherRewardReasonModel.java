/*
 * Holds a reason identifier, the reason text and an int id, with getters but no setters.
 */
package com.lornevik.smartschooladminnew.modelclass;

public class TeacherRewardReasonModel
{
	private int id=0;
	private String Reason_id="";
	private String Reason="";

	public TeacherRewardReasonModel(int id,String Reason_id, String Reason)
	{
		this.id= id;
		this.Reason_id= Reason_id;
		this.Reason= Reason;
	}

	public TeacherRewardReasonModel(String Reason_id, String Reason)
	{
		// With no id parameter, this line copies the field onto itself, so objects from this
		// constructor keep id at 0.
		this.id= id;
		this.Reason_id= Reason_id;
		this.Reason= Reason;
	}

	public int getId() {
		return id;
	}

	public String getReason_id() {
		return Reason_id;
	}

	public String getReason() {
		return Reason;
	}
}
