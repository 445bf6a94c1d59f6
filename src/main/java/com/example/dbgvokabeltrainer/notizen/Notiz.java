package com.example.dbgvokabeltrainer.notizen;

/**
 * One note of the list: its text, its id in the database and whether it is ticked off.
 */
public class Notiz {
	private int id;
	private String text;
	private boolean erledigt;

	/**
	 * id stays 0 and erledigt stays false until they are set.
	 */
	public Notiz(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean istErledigt() {
		return erledigt;
	}

	public void setErledigt(boolean erledigt) {
		this.erledigt = erledigt;
	}
}
