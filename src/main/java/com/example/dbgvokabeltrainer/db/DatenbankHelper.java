/*
 * Holds the schema of the app's single SQLite database. Table and column names are public
 * constants shared with the code that queries them, and each table has one CREATE statement. An
 * SQLiteOpenHelper runs all eight statements when the database file is first created. When the
 * version number is raised, every table is dropped and rebuilt from scratch, so all stored rows
 * are lost.
 */
package com.example.dbgvokabeltrainer.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * DatenbankKlasse
 *
 */
//Hilfsklasse um mit den einzelenen Parameter besser arbeiten zu können

public class DatenbankHelper extends SQLiteOpenHelper{
	 
		  // TABELLEN
		  public static final String TABELLE_VOC = "vocabel";
		  public static final String TABELLE_VOC_L = "vocabellatein";					//---------Tabelle und Spaltennamen für Latein-Vokabeltrainer
		  public static final String TABELLE_FACH = "fach";								//---------Tabelle und Spaltennamen für Notenplaner
		  public static final String TABELLE_NOTEN = "noten";
		  public static final String TABELLE_BENUTZER = "benutzer";
		  public static final String TABELLE_STUNDENPLAN = "studenplan";
		  public static final String TABELLE_NOTIZ = "notiz";
		  public static final String TABELLE_VERSION = "version";
		
		// TABELLENSPALTEN
		// Gemeinsame Spaltennamen
		  public static final String VOC_ID = "_id";
		  // Vocabeltrainer Englisch
		  public static final String VOC_DEUTSCH = "deutsch";
		  public static final String VOC_ENGLISH = "englisch";
		  public static final String VOC_BUCH 	 = "buch";
		  public static final String VOC_UNIT	 = "unit";
		  public static final String VOC_THEMA   = "thema";
		  /**
		   * aufrufe and fehler have no default, so rows inserted without them hold NULL in these
		   * columns rather than 0.
		   */
		  public static final String VOC_AUFRUFE = "aufrufe";
		  public static final String VOC_FEHLER	 = "fehler";
		  //-------------Vocabeltrainer Latein
		  public static final String VOC_L_ID = VOC_ID;
		  /**
		   * The Latin table reuses the "_id", "aufrufe" and "fehler" names of the English table;
		   * this is allowed because each table has its own columns.
		   */
		  public static final String VOC_L_LATEIN = "latein";
		  /**
		   * Only deutsch1 is not null; deutsch2 and deutsch3 may be left empty for words with
		   * fewer meanings.
		   */
		  public static final String VOC_L_DEUTSCH1	 = "deutsch1";
		  public static final String VOC_L_DEUTSCH2 = "deutsch2";
		  public static final String VOC_L_DEUTSCH3 = "deutsch3";
		  public static final String VOC_L_BUCH = "lateinbuch";
		  public static final String VOC_L_KAPITEL  = "kapitel";
		  public static final String VOC_L_AUFRUFE = "aufrufe";
		  public static final String VOC_L_FEHLER  = "fehler";
		  //----------Version
		  public static final String VERSION_ID = VOC_ID;
		  /**
		   * Like every *_ID constant here, VERSION_ID is "_id", the key column name that Android's
		   * CursorAdapter requires; all other version columns are plain integers.
		   */
		  public static final String VERSION_NR = "versionnr";
		  public static final String VOC_EBUCH_AKT  = "ebuchakt";
		  public static final String VOC_EUNIT_AKT = "eunitakt";
		  public static final String VOC_ETHEMA_AKT = "ethemaakt";
		  public static final String VOC_LBUCH_AKT  = "lbuchakt";
		  public static final String VOC_LKAPITEL_AKT = "lkapitelakt";
		  
		  
		//notenplaner einbinden
	      //Fach 
		
		  public static final String FACH_ID = "_id";
		  /**
		   * name and belegung are not-null text, so an insert without either fails; halbjahr is an
		   * optional integer.
		   */
		  public static final String FACH_FACH = "name";
		  public static final String FACH_BELEGUNG = "belegung";
		  public static final String FACH_HALBJAHR = "halbjahr";
		  
		  //Note 
		  public static final String NOTEN_ID = "_id";
		  public static final String NOTEN_NOTE = "note";
		  public static final String NOTEN_ART = "art";
		  /**
		   * The date is stored as not-null text, so inserts must supply a string for it.
		   */
		  public static final String NOTEN_DATUM = "datum";
		  /**
		   * Holds the _id of a fach row, as declared by the foreign key in TABELLE_NOTE_ERSTELLEN.
		   */
		  public static final String NOTEN_FACH = "fach";
		  
		  // Benutzer
		  public static final String BENUTZER_ID = "_id";
		  public static final String BENUTZER_USERNAME = "username";
		  /**
		   * Both username and password are required text columns.
		   */
		  public static final String BENUTZER_PASSWORD = "password";
		  
		  
		  //STUNDENPLAN
		  public static final String STUNDENPLAN_ID = "_id";
		  public static final String STUNDENPLAN_FACH = "fach";
		  public static final String STUNDENPLAN_TAG = "tag";
		  /**
		   * A timetable row pairs a text fach and a text tag with an integer stunde.
		   */
		  public static final String STUNDENPLAN_STUNDE = "stunde";
		  
		  
		  //NOTIZ
		  
		  public static final String NOTIZ_ID = "_id";
		  public static final String NOTIZ_TEXT = "text";
		  /**
		   * SQLite has no boolean type, so erledigt stores its flag as an integer.
		   */
		  public static final String NOTIZ_ERLEDIGT = "erledigt";
		  
		// Datenbankname und Version
		private static final String DATENBANK_NAME = "dbgDatenbank.db";
		/**
		 * SQLiteOpenHelper compares this with the version stored in the file; raising it from 1 to
		 * 2 makes the next open call onUpgrade, which wipes every table.
		 */
		private static final int DATENBANK_VERSION = 1;
		 
		// Datenbankbefehl zum erzeugen der Tabelle
		public static final String TABELLE_VOC_ERSTELLEN = "create table " + TABELLE_VOC + "("
		      + VOC_ID + " integer primary key autoincrement,"
		      + VOC_DEUTSCH + " text not null,"
		      + VOC_ENGLISH + " text not null,"
		      + VOC_BUCH + " integer,"
		      + VOC_UNIT + " integer,"
		      + VOC_THEMA + " integer,"
		      + VOC_AUFRUFE + " integer,"
		      + VOC_FEHLER + " integer"
		      + ");";
		
		public static final String TABELLE_VOC_L_ERSTELLEN = "create table " + TABELLE_VOC_L + "("
			      + VOC_L_ID + " integer primary key autoincrement,"			      
			      + VOC_L_LATEIN + " text not null,"
			      + VOC_L_DEUTSCH1 + " text not null,"
			      + VOC_L_DEUTSCH2 + " text,"
			      + VOC_L_DEUTSCH3 + " text,"
			      + VOC_L_BUCH + " integer,"
			      + VOC_L_KAPITEL + " integer,"
			      + VOC_L_AUFRUFE + " integer,"
			      + VOC_L_FEHLER + " integer"
			      + ");";
		
		
		//Fach-Tabelle mit:
		// Fach_ID, Fach_FACH, Fach_BELEGUNG, Fach_HALBJAHR
		public static final String TABELLE_FACH_ERSTELLEN = "create table " + TABELLE_FACH + "("
				+ FACH_ID + " integer primary key autoincrement,"
				+ FACH_FACH + " text not null,"
				+ FACH_BELEGUNG + " text not null,"
				+ FACH_HALBJAHR + " integer"
				+ ");";
		
		//Noten-Tabelle mit:
		// NOTEN_ID, NOTEN_NOTE, NOTEN_DATUM, NOTEN_ART, NOTEN_FACH (Fremdschlüssel auf Fach)
		public static final String TABELLE_NOTE_ERSTELLEN = "create table " + TABELLE_NOTEN + "("
				+ NOTEN_ID + " integer primary key autoincrement,"
				+ NOTEN_NOTE + " integer,"
				+ NOTEN_DATUM + " text not null,"
				+ NOTEN_ART + " integer,"
				
				+ NOTEN_FACH + " integer,"
				+"FOREIGN KEY(" + NOTEN_FACH+ ") REFERENCES " 
				+ TABELLE_FACH +"("+ FACH_ID +"));"
				;
		//Benutzer-Tabelle mit:
		// Benutzer_ID, Benutzer_PASSWORD, Benutzer_USERNAME
		public static final String TABELLE_BENUTZER_ERSTELLEN = 
				"create table " + TABELLE_BENUTZER + "("
				+ BENUTZER_ID + " integer primary key autoincrement,"
				+ BENUTZER_USERNAME + " text not null,"
				+ BENUTZER_PASSWORD + " text not null"
				+ ");";
		
		//STUNDENPLAN
		// STUNDENPLAN_ID, STUNDENPLAN_FACH, STUNDENPLAN_TAG, STUNDENPLAN_STUNDE
	   public static final String TABELLE_STUNDENPLAN_ERSTELLEN = 
			   "create table " + TABELLE_STUNDENPLAN + "("
				+ STUNDENPLAN_ID + " integer primary key autoincrement,"
				+ STUNDENPLAN_FACH + " text not null,"
				+ STUNDENPLAN_TAG + " text not null,"
				+ STUNDENPLAN_STUNDE + " integer"
				+ ");";
	   
	   public static final String TABELLE_NOTIZ_ERSTELLEN = 
			   "create table " + TABELLE_NOTIZ + "("
				+ NOTIZ_ID + " integer primary key autoincrement,"
				+ NOTIZ_TEXT + " text not null,"
				+ NOTIZ_ERLEDIGT + " integer"
				+ ");";
	   
	   public static final String TABELLE_VERSION_ERSTELLEN = 
			   "create table " + TABELLE_VERSION + "("
				+ VERSION_ID + " integer primary key autoincrement,"
				+ VERSION_NR + " integer,"
				+ VOC_EBUCH_AKT + " integer,"
				+ VOC_EUNIT_AKT + " integer,"
				+ VOC_ETHEMA_AKT + " integer,"
				+ VOC_LBUCH_AKT + " integer,"
				+ VOC_LKAPITEL_AKT + " integer"
				+ ");";
		 
		public DatenbankHelper(Context context) {
		    // Passing null selects the default cursor factory; the file is only opened or created
		    // on the first getReadableDatabase or getWritableDatabase call.
		    super(context, DATENBANK_NAME, null, DATENBANK_VERSION);
		  }
		
		/**
		 * Called once, when no database file exists yet; SQLiteOpenHelper runs it inside a
		 * transaction, so if one statement throws, none of the tables is kept.
		 */
		@Override										//Beim ersten Aufruf, wenn keine DB vorhanden ist, Methode onCreate
		public void onCreate(SQLiteDatabase database) { //sorgt dafür, dass die Tabelle angelegt wird
		    database.execSQL(TABELLE_VOC_ERSTELLEN);
		    database.execSQL(TABELLE_VOC_L_ERSTELLEN);
		    database.execSQL(TABELLE_FACH_ERSTELLEN);
		    // noten refers to fach by a foreign key; SQLite checks such keys only when foreign-key
		    // support is turned on for the connection.
		    database.execSQL(TABELLE_NOTE_ERSTELLEN);
		    database.execSQL(TABELLE_STUNDENPLAN_ERSTELLEN);
		    database.execSQL(TABELLE_BENUTZER_ERSTELLEN);
		    database.execSQL(TABELLE_NOTIZ_ERSTELLEN);
		    database.execSQL(TABELLE_VERSION_ERSTELLEN);
		    }
		 
		/**
		 * Runs when DATENBANK_VERSION is higher than the stored version, for example with
		 * oldVersion 1 and newVersion 2 after the constant is raised to 2.
		 */
		@Override
	      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	        Log.w(DatenbankHelper.class.getName(),
	            "Upgrading database from version " + oldVersion + " to "
	                + newVersion + ", which will destroy all old data");
	        // IF EXISTS keeps each drop from failing when that table is absent.
	        db.execSQL("DROP TABLE IF EXISTS " + TABELLE_VOC);
	        db.execSQL("DROP TABLE IF EXISTS " + TABELLE_VOC_L);
	        db.execSQL("DROP TABLE IF EXISTS " + TABELLE_FACH);
	        db.execSQL("DROP TABLE IF EXISTS " + TABELLE_NOTEN);
	        db.execSQL("DROP TABLE IF EXISTS " + TABELLE_STUNDENPLAN);
	        db.execSQL("DROP TABLE IF EXISTS " + TABELLE_BENUTZER);
	        db.execSQL("DROP TABLE IF EXISTS " + TABELLE_NOTIZ);
	        db.execSQL("DROP TABLE IF EXISTS " + TABELLE_VERSION);
	        // Rebuilding through onCreate leaves the same empty schema that a fresh install gets.
	        onCreate(db);
	      }
		 
}
