package com.example.dbgvokabeltrainer.vokabeln;

/**
 * One vocabulary entry with its German and English text, book, chapter and topic numbers, and
 * counters for how often it was shown and answered wrong.
 */
public class Vok {
	private int index = 0;
	private int id;
	private String deutschqt;
	private String englischqt;
	private int buchqt;
	private int kapitelqt;
	private int themaqt;
	private int aufgerufenqt;
	private int fehlerqt;
	
	
	public Vok (int id, String deutsch,String englisch, int buch, int kapitel, int thema, int aufgerufen, int fehler ){
		this.id = id;
		this.deutschqt = deutsch;
		this.englischqt = englisch;
		this.buchqt = buch;
		this.kapitelqt = kapitel;
		this.themaqt = thema;
		this.aufgerufenqt = aufgerufen;
		this.fehlerqt = fehler;
	}
	/**
	 * For new entries: id starts at 0 and both counters at 0, so the id must be set with setId
	 * once a real one is known.
	 */
	public Vok (String deutsch,String englisch, int buch, int kapitel, int thema){
		this.id = 0;
		this.deutschqt = deutsch;
		this.englischqt = englisch;
		this.buchqt = buch;
		this.kapitelqt = kapitel;
		this.themaqt = thema;
		this.aufgerufenqt = 0;
		this.fehlerqt = 0;
	}
	public void aufrufeErhoehen(){
		this.aufgerufenqt++;
	}
	public void fehlerErhoehen(){
		this.fehlerqt++;
	}
	/**
	 * No lower bound is checked, so calling this more often than the error count was raised makes
	 * it negative.
	 */
	public void fehlerVerkleinern(){
		this.fehlerqt--;
	}
	public int getId(){
		return id;
	}
	public void setId (int id){
		this.id = id;
	}
	/**
	 * The index is held only in memory and is not passed in by either constructor, so every new
	 * instance starts at 0.
	 */
	public void indexSetzen(int i){
		index = i;
	}
	public int indexGeben(){
		return index;
	}
	public void informationAusgeben(){
		System.out.println(" "+this.deutschqt+" ");
	}

	public String englisch(){
		return englischqt;
	}
	public String deutsch (){
		return deutschqt;
	}
	public int gibFehler(){
		return fehlerqt;
	}
	public int buch(){
		return buchqt;
	}
	public int kapitel(){
		return kapitelqt;
	}
	public int thema(){
		return themaqt;
	}
	/**
	 * Does the same as fehlerErhoehen; both raise the same counter.
	 */
	public void falsch(){
		fehlerqt++;
	}

	/**
	 * Returns the plain call counter; no errors are subtracted here.
	 */
	public int aufgerufenOhneFehler(){
		return aufgerufenqt;
	}
	
	public String sortierenNachInfoGeben(){
		return deutschqt;
	}
	
	public void ausgeben(){
		System.out.println(deutschqt + " - " + englischqt);
	}
}
