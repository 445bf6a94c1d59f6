/*
 * Holds one English vocabulary entry: its German and English text, its book, chapter and topic
 * numbers, and two counters for how often it was shown and how many errors were made. The long
 * constructor restores every stored value, including id and both counters. The short one builds a
 * new entry with id and counters at 0.
 */
package com.example.dbgvokabeltrainer.vokabeln;

public class Vok {
	/**
	 * A position separate from id; it starts at 0 and changes only through indexSetzen.
	 */
	private int index = 0;
	private int id;
	private String deutsch;
	private String englisch;
	private int buch;
	private int kapitel;
	private int thema;
	private int aufgerufen;
	private int fehler;
	
	
	public Vok (int id, String deutsch,String englisch, int buch, int kapitel, int thema, int aufgerufen, int fehler ){
		this.id = id;
		this.deutsch = deutsch;
		this.englisch = englisch;
		this.buch = buch;
		this.kapitel = kapitel;
		this.thema = thema;
		this.aufgerufen = aufgerufen;
		this.fehler = fehler;
	}
	public Vok (String deutsch,String englisch, int buch, int kapitel, int thema){
		this.id = 0;
		this.deutsch = deutsch;
		this.englisch = englisch;
		this.buch = buch;
		this.kapitel = kapitel;
		this.thema = thema;
		this.aufgerufen = 0;
		this.fehler = 0;
	}
	public void aufrufeErhoehen(){
		this.aufgerufen++;
	}
	public void fehlerErhoehen(){
		this.fehler++;
	}
	public void fehlerVerkleinern(){
		this.fehler--;
	}
	public int getId(){
		return id;
	}
	public void setId (int id){
		this.id = id;
	}
	public void indexSetzen(int i){
		index = i;
	}
	public int indexGeben(){
		return index;
	}
	public void informationAusgeben(){
		System.out.println(" "+this.deutsch+" ");
	}

	public String englisch(){
		return englisch;
	}
	public String deutsch (){
		return deutsch;
	}
	public int gibFehler(){
		return fehler;
	}
	public int buch(){
		return buch;
	}
	public int kapitel(){
		return kapitel;
	}
	public int thema(){
		return thema;
	}
	/**
	 * Has the same effect as fehlerErhoehen; both add one to fehler.
	 */
	public void falsch(){
		fehler++;
	}

	/**
	 * Returns the raw shown count; fehler is not subtracted from it.
	 */
	public int aufgerufenOhneFehler(){
		return aufgerufen;
	}
	
	/**
	 * The sort key is the German text, so entries are ordered by deutsch.
	 */
	public String sortierenNachInfoGeben(){
		return deutsch;
	}
	
	public void ausgeben(){
		System.out.println(deutsch + " - " + englisch);
	}
}
