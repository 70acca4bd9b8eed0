/*
 * Value holder for one card record: a number, an integer point count, two date strings and a
 * status string. They are readable only through getters, with no setters, so whichever constructor
 * built the object fixes every value.
 */
package com.lornevik.smartschooladminnew.modelclass;

public class CardModel
{
	private int id=0;
	private String CardNumber="";
	private int CardPoint=0;
    private String CardDate="";
    private String ValidDate="";
	private String Status="";

	public CardModel(int id, String cardNumber, int cardPoint, String cardDate, String validDate, String status) {
		this.id = id;
		CardNumber = cardNumber;
		CardPoint = cardPoint;
		CardDate = cardDate;
		ValidDate = validDate;
		Status = status;
	}

	/**
	 * Leaves id at its field initializer of 0, so cards built this way report getId() as 0.
	 */
	public CardModel(String cardNumber, int cardPoint, String cardDate, String validDate, String status) {
		CardNumber = cardNumber;
		CardPoint = cardPoint;
		CardDate = cardDate;
		ValidDate = validDate;
		Status = status;
	}

	public String getCardNumber() {
		return CardNumber;
	}

	public int getCardPoint() {
		return CardPoint;
	}

	public String getCardDate() {
		return CardDate;
	}

	public int getId() {
		return id;
	}

	public String getValidDate() {
		return ValidDate;
	}

	public String getStatus() {
		return Status;
	}
}
