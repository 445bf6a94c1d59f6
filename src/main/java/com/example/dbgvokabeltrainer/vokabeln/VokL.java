/*
 * Holds one Latin vocabulary entry: its Latin word, up to three German meanings, and its book and
 * chapter, with no topic field. It also keeps counters for how often it was shown and how many
 * errors were made, and offers the same counter and index methods as the English entry. Plain
 * getters and setters cover the remaining fields, so the counters can also be overwritten
 * directly.
 */
package com.example.dbgvokabeltrainer.vokabeln;

public class VokL {
	private int index = 0;
	private int id;
	private String latein;
	private String deutsch1;
	private String deutsch2;
	private String deutsch3;
	private int buch;
	private int kapitel;
	private int aufgerufen;
	private int fehler;
	
	/**
	 * Restores a stored entry, including id and both counters.
	 */
	public VokL (int id, String latein, String deutsch1, String deutsch2, String deutsch3,
			int buch, int kapitel, int aufgerufen, int fehler){
		this.id = id;
		this.latein = latein;
		this.deutsch1 = deutsch1;
		this.deutsch2 = deutsch2;
		this.deutsch3 = deutsch3;
		this.buch = buch;
		this.kapitel = kapitel;
		this.aufgerufen = aufgerufen;
		this.fehler = fehler;
	}
	/**
	 * Builds a new entry with id, shown count and error count all at 0.
	 */
	public VokL (String latein, String deutsch1, String deutsch2, String deutsch3,
			int buch, int kapitel){
		this.id = 0;
		this.latein = latein;
		this.deutsch1 = deutsch1;
		this.deutsch2 = deutsch2;
		this.deutsch3 = deutsch3;
		this.buch = buch;
		this.kapitel = kapitel;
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
	/**
	 * Prints only the Latin word, with one space on each side.
	 */
	public void informationAusgeben(){
		System.out.println(" "+this.latein+" ");
	}

	public int gibFehler(){
		return fehler;
	}

	/**
	 * Same effect as fehlerErhoehen; gibFehler and getFehler both read this same field.
	 */
	public void falsch(){
		fehler++;
	}

	public int aufgerufenOhneFehler(){
		return aufgerufen;
	}
	
	/**
	 * The sort key is the Latin word.
	 */
	public String sortierenNachInfoGeben(){
		return latein;
	}
	
	/**
	 * Prints only the first German meaning; deutsch2 and deutsch3 are left out.
	 */
	public void ausgeben(){
		System.out.println(latein + " - " + deutsch1);
	}
	public String getLatein() {
		return latein;
	}
	public void setLatein(String latein) {
		this.latein = latein;
	}
	public String getDeutsch1() {
		return deutsch1;
	}
	public void setDeutsch1(String deutsch1) {
		this.deutsch1 = deutsch1;
	}
	public String getDeutsch2() {
		return deutsch2;
	}
	public void setDeutsch2(String deutsch2) {
		this.deutsch2 = deutsch2;
	}
	public String getDeutsch3() {
		return deutsch3;
	}
	public void setDeutsch3(String deutsch3) {
		this.deutsch3 = deutsch3;
	}
	public int getBuch() {
		return buch;
	}
	public void setBuch(int buch) {
		this.buch = buch;
	}
	public int getKapitel() {
		return kapitel;
	}
	public void setKapitel(int kapitel) {
		this.kapitel = kapitel;
	}
	public int getAufgerufen() {
		return aufgerufen;
	}
	/**
	 * Sets the counter directly instead of stepping it through aufrufeErhoehen.
	 */
	public void setAufgerufen(int aufgerufen) {
		this.aufgerufen = aufgerufen;
	}
	public int getFehler() {
		return fehler;
	}
	public void setFehler(int fehler) {
		this.fehler = fehler;
	}	
	
	
	
}
