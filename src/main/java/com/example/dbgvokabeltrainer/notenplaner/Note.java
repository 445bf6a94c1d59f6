package com.example.dbgvokabeltrainer.notenplaner;

/**
 * One grade of a subject in one half-year, with its type (art) and date as stored.
 */
public class Note {
	private String fach;
	private String datum;
	private String art;
	/**
	 * The grade as stored; nothing here checks its range.
	 */
	private int note;
	private int halbjahr;

	/**
	 * Leaves the strings null and both numbers 0.
	 */
	public Note(){}

	public Note(String fach, String datum, String art, int note, int halbjahr){
		this.fach = fach;
		this.datum = datum;
		this.art = art;
		this.note = note;
		this.halbjahr = halbjahr;
	}
	public int getNote(){
		return this.note;
	}
	public String getDatum(){
		return this.datum;
	}
	public String getArt(){
		return this.art;
	}
}
