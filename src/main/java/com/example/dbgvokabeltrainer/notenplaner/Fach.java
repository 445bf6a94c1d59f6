/*
 * Plain data holder for one subject: its name, a one-character Belegung code and a Halbjahr
 * number, with an empty constructor for setter-based filling and a constructor setting all three.
 */
package com.example.dbgvokabeltrainer.notenplaner;

public class Fach {
	private String name;
	private char belegung;
	private int halbjahr;

	public Fach(){}
	
	public Fach(String name, char belegung, int halbjahr){
		this.name = name;
		this.belegung = belegung;
		this.halbjahr = halbjahr;
	}
	public String getName(){
		return this.name;
	}
	public void setName(String name){
		this.name = name;
	}
	public char getBelegung(){
		return this.belegung;
	}
	public void setBelegung(char belegung){
		this.belegung = belegung;
	}
	public int getHalbjahr(){
		return this.halbjahr;
	}
	public void setHalbjahr(int hj){
		this.halbjahr = hj;
	}
}
