/*
 * Gives the app's screens one access point to a single SQLite database, which is opened through
 * DatenbankHelper. The database covers a settings row, a timetable, English and Latin vocabulary,
 * to-do notes, login data, subjects and grades. open() must run before any other method, because
 * every table method uses the db field, which stays null until then. Writes report success as a
 * boolean or a row id, and lookups return domain objects, null or fixed marker values. Most other
 * reads flatten each row into a "/"-joined string that callers must split again.
 */
package com.example.dbgvokabeltrainer.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.example.dbgvokabeltrainer.vokabeln.Vok;
import com.example.dbgvokabeltrainer.vokabeln.VokL;

import java.util.ArrayList;
import java.util.List;

public class DatenbankVerwalten {

    // Database fields
    private SQLiteDatabase db;
    /**
     * Created once per instance in the constructor; open() and close() both go through it.
     */
    private DatenbankHelper dbHelper;


    public DatenbankVerwalten(Context context) {
        dbHelper = new DatenbankHelper(context);
    }

    public void open() throws SQLException {
        // Opens or reuses the writable database through the helper; android.database.SQLException
        // is the base of the SQLite open errors.
        db = dbHelper.getWritableDatabase();
    }

    public void close() {
        // Closes the database the helper opened; later table calls need a new open().
        dbHelper.close();
    }

    public void upgradeDb(int oldVersion, int newVersion){
        // Runs the helper's upgrade step on the database currently held in db, so open() must have
        // been called first.
        dbHelper.onUpgrade(db, oldVersion, newVersion);
    }


    //////////////////////////////////////////////////////////
    //ab hier Vokabeln



    //ab hier Tabelle version
    public boolean insertStartwerteVersionTab(){
        // Seeds the default selection values; the update and read methods for this table only
        // address the row with _id 1, so they depend on this row existing under that id.
        ContentValues insertValues = new ContentValues(6);
        insertValues.put("versionnr", 1);
        insertValues.put("ebuchakt", 1);
        insertValues.put("eunitakt", 1);
        insertValues.put("ethemaakt", 0);
        insertValues.put("lbuchakt", 0);
        insertValues.put("lkapitelakt", 0);

        // insert returns the new row id or -1 on failure, so true means the row was written.
        return db.insert("version", null, insertValues) != -1;
    }

    public boolean updateVersionNr(int versionNr){
        ContentValues updateValues = new ContentValues(1);
        updateValues.put("versionnr", versionNr);
        // Changes only versionnr in row 1; the selection columns keep their values.
        return db.update("version", updateValues, "_id = 1", null) != -1;
    }

    /**
     * Stores the current English selection (book, unit, topic) in row 1 and leaves versionnr and
     * the Latin columns untouched.
     */
    public boolean updateAktAuswahlEVoc(int eBuchAkt, int eUnitAkt, int eThemaAkt){
        ContentValues updateValues = new ContentValues(3);
        updateValues.put("ebuchakt", eBuchAkt);
        updateValues.put("eunitakt", eUnitAkt);
        updateValues.put("ethemaakt", eThemaAkt);
        return db.update("version", updateValues, "_id = 1", null) != -1;
    }

    /**
     * Stores the current Latin selection (book, chapter) in row 1 and leaves the other columns
     * untouched.
     */
    public boolean updateAktAuswahlLVoc(int lBuchAkt, int lKapitelAkt){
        ContentValues updateValues = new ContentValues(2);
        updateValues.put("lbuchakt", lBuchAkt);
        updateValues.put("lkapitelakt", lKapitelAkt);
        return db.update("version", updateValues, "_id = 1", null) != -1;
    }

    public int[] getVersionAuswahlEL(){
        // The query has a null projection, so cursor positions 1 to 6 follow the table's column
        // order, not the column names; the result is null when row 1 does not exist, and callers
        // must check for that.
        int[] auswahl = new int[6];
        Cursor cursor = db.query("version", null, "_id = 1", null, null, null, null);
        if (cursor.moveToFirst()) {
            auswahl[0] = cursor.getInt(1);
            auswahl[1] = cursor.getInt(2);
            auswahl[2] = cursor.getInt(3);
            auswahl[3] = cursor.getInt(4);
            auswahl[4] = cursor.getInt(5);
            auswahl[5] = cursor.getInt(6);
        }else{
            auswahl = null;
        }
        // Closed on both branches so no cursor stays open after the call.
        cursor.close();
        return auswahl;
    }


    //StuPlan
    public boolean insertStunde(String fach, int stunde, String tag){
        // A timetable entry is identified by day (tag) and period (stunde); the table name is
        // spelled "studenplan" everywhere in this class.
        ContentValues insertValues = new ContentValues();
        insertValues.put("fach", fach);
        insertValues.put("tag", tag);
        insertValues.put("stunde", stunde);

        return db.insert("studenplan", null, insertValues) != -1;
    }

    public boolean deleteStunde(String id){
        // The id is bound as an argument; true only if at least one row was removed.
        return db.delete("studenplan", "_id = ?", new String[]{String.valueOf(id)}) > 0;
    }

    public boolean deleteStunde(String tag, int stunde){
        // The day is bound as an argument, while the int period is concatenated into the clause.
        return db.delete("studenplan", "tag = ? AND stunde = " + stunde, new String[]{String.valueOf(tag)}) != -1;
    }

    public boolean updateFachZuStunde(String tag, int stunde, String fach){
        ContentValues updateValues = new ContentValues(1);
        updateValues.put("fach", fach);
        // Changes the subject of every entry for that day and period; true only if at least one
        // row matched.
        return db.update("studenplan", updateValues, "tag = ? and stunde = " + stunde, new String[]{String.valueOf(tag)}) > 0;
    }


    // whereClause wird unverändert als WHERE-Bedingung übergeben
    public boolean updateStunde(String whereClause, String[] columns, String[] newValues){
        // columns and newValues are paired by index, so newValues needs at least as many entries
        // as columns; every value is stored as a String.
        ContentValues updateValues = new ContentValues();
        boolean getan = false;
        for(int i = 0; i < columns.length; i++){
            updateValues.put(columns[i], newValues[i]);
        }
        getan = db.update("studenplan", updateValues, whereClause, null) != -1;
        return getan;
    }

    public String[] gibFaecherZurStunde(int stunde){
        ArrayList<String> listeString = new ArrayList<>();
        // Filters by period only, so the result holds that period's subjects for every day in
        // query order; it is an empty array when nothing matches.
        String selectQuery = " SELECT fach FROM studenplan WHERE stunde = " + stunde;
        Cursor cursor = db.rawQuery(selectQuery, null);
        while (cursor.moveToNext()) {
            listeString.add(cursor.getString(0));
        }
        cursor.close();
        String[] s = listeString.toArray(new String[listeString.size()]);
        return s;
    }

    public String getFachZuStunde(String tag, int stunde){
        // Only the first matching row is read; when there is none, the fixed text
        // "NochKeineDatenVorhanden" is returned instead of null.
        String fach = "";
        String selectQuery = "tag = ? and stunde = " + stunde;
        Cursor cursor = db.query("studenplan", null, selectQuery, new String[]{String.valueOf(tag)}, null, null, null);
        if (cursor.moveToFirst()) {
            // Column 1 of the full row, so this relies on the subject being the second column of
            // the table.
            fach = cursor.getString(1);

        }else{
            fach = "NochKeineDatenVorhanden";
        }
        cursor.close();
        return fach;
    }


    //////////////////////////////////////////////////////////
    //Englisch Vokabeln

    public boolean insertVoc(String deutsch, String englisch, int buch, int unit, int themenGebiet){
        // The usage counters aufrufe and fehler are not set here and start with whatever the table
        // gives them.
        ContentValues updateValues = new ContentValues(5);
        updateValues.put("deutsch", deutsch);
        updateValues.put("englisch", englisch);
        updateValues.put("buch", buch);
        updateValues.put("unit", unit);
        updateValues.put("thema", themenGebiet);

        return db.insert("vocabel", null, updateValues) != -1;

    }

    public boolean insertVoc(Vok vok){
        ContentValues updateValues = new ContentValues(5);
        updateValues.put("deutsch", vok.deutsch());
        updateValues.put("englisch", vok.englisch());
        updateValues.put("buch", vok.buch());
        // The Vok's kapitel() value goes into the unit column, which getAlleVokZuBuch filters on.
        updateValues.put("unit", vok.kapitel());
        updateValues.put("thema", vok.thema());

        return db.insert("vocabel", null, updateValues) != -1;

    }

    // Speichert Aufrufe und Fehler der übergebenen Vokabel
    public boolean updateAufrufeFehler(Vok vok){
        // The row is chosen by the Vok's getId(), so the object must carry the id of an existing
        // row for the counters to be written.
        int id = vok.getId();
        ContentValues updateValues = new ContentValues();
        updateValues.put("aufrufe", vok.aufgerufenOhneFehler());
        updateValues.put("fehler", vok.gibFehler());
        return db.update("vocabel", updateValues, "_id = " + id, null) != -1;
    }

    /**
     * Generic single-column update; the value is stored as a String, and a null whereClause
     * updates every row of the table.
     */
    public boolean updateVoc(String spalte, String neuWert, String whereClause, String[] whereArgs){
        ContentValues updateValues = new ContentValues();
        updateValues.put(spalte, neuWert);
        return db.update("vocabel", updateValues, whereClause, whereArgs) != -1;
    }


    // Gibt null zurück, wenn keine Vokabeln vorhanden sind
    public List<Vok> getAlleVokZuBuch(int buch, int unit){
        // Callers must check for null, because an empty result is not returned as an empty list.
        List<Vok> listeVokZuBuch = new ArrayList<>();
        // Both ints are concatenated into the clause, e.g. buch 2, unit 5 gives "buch = 2 and unit
        // = 5".
        String whereClause = "buch = " +  buch + " and unit = " + unit;
        Cursor cursor = db.query("vocabel", null, whereClause, null, null, null, null);
        // The first row is read here and the loop reads the rest, because moveToFirst has already
        // placed the cursor on row one.
        if(cursor.moveToFirst()){
            listeVokZuBuch.add(cursorToVok(cursor));

            while(cursor.moveToNext()){
                listeVokZuBuch.add(cursorToVok(cursor));
            }
            cursor.close();
        }else{
            listeVokZuBuch = null;
            cursor.close();
        }
        return listeVokZuBuch;
    }

    private Vok cursorToVok(Cursor cursor){
        // Reads eight columns by position from a full row, so the Vok fields follow the column
        // order of the vocabel table.
        Vok vok = new Vok(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                cursor.getInt(3), cursor.getInt(4), cursor.getInt(5), cursor.getInt(6), cursor.getInt(7));
        return vok;
    }


    //////////////////////////////////////////////////////////
    //Lateinvokabel

    public boolean insertVocL(String latein, String deutsch1, String deutsch2, String deutsch3, int buch, int kapitel){
        ContentValues updateValues = new ContentValues(6);
        updateValues.put("latein", latein);
        updateValues.put("deutsch1", deutsch1);
        updateValues.put("deutsch2", deutsch2);
        updateValues.put("deutsch3", deutsch3);
        // The book goes into the lateinbuch column, which getAlleVokZuBuchL and deleteVokL filter
        // on.
        updateValues.put("lateinbuch", buch);
        updateValues.put("kapitel", kapitel);

        return db.insert("vocabellatein", null, updateValues) != -1;
    }

    public boolean insertVocL(VokL vok){
        ContentValues updateValues = new ContentValues(6);
        updateValues.put("latein", vok.getLatein());
        updateValues.put("deutsch1", vok.getDeutsch1());
        updateValues.put("deutsch2", vok.getDeutsch2());
        updateValues.put("deutsch3", vok.getDeutsch3());
        updateValues.put("lateinbuch", vok.getBuch());
        updateValues.put("kapitel", vok.getKapitel());

        return db.insert("vocabellatein", null, updateValues) != -1;
    }

    // Speichert Aufrufe und Fehler der übergebenen Vokabel
    public boolean updateAufrufeFehlerL(VokL vok){
        // Same as updateAufrufeFehler but for the Latin table; the VokL must carry the id of an
        // existing row.
        int id = vok.getId();
        ContentValues updateValues = new ContentValues();
        updateValues.put("aufrufe", vok.aufgerufenOhneFehler());
        updateValues.put("fehler", vok.gibFehler());
        return db.update("vocabellatein", updateValues, "_id = " + id, null) != -1;
    }

    /**
     * Single-column update of the Latin table; a null whereClause changes every row.
     */
    public boolean updateVocL(String spalte, String neuWert, String whereClause, String[] whereArgs){
        ContentValues updateValues = new ContentValues();
        updateValues.put(spalte, neuWert);
        return db.update("vocabellatein", updateValues, whereClause, whereArgs) != -1;
    }

    public boolean deleteVokL (int buch){
        // Removes every Latin entry of the given book; true only if at least one was deleted.
        return db.delete("vocabellatein", "lateinbuch=" + buch, null) > 0;
    }

    // Gibt null zurück, wenn keine Vokabeln vorhanden sind
    public List<VokL> getAlleVokZuBuchL(int buch, int unit){
        List<VokL> listeVokZuBuchL = new ArrayList<>();
        // The unit parameter is matched against the kapitel column.
        String whereClause = "lateinbuch = " +  buch + " and kapitel = " + unit;
        Cursor cursor = db.query("vocabellatein", null, whereClause, null, null, null, null);
        // Returns null instead of an empty list when the book and chapter have no entries.
        if(cursor.moveToFirst()){
            listeVokZuBuchL.add(cursorToVokL(cursor));

            while(cursor.moveToNext()){
                listeVokZuBuchL.add(cursorToVokL(cursor));
            }
            cursor.close();
        }else{
            listeVokZuBuchL = null;
            cursor.close();
        }
        return listeVokZuBuchL;
    }

    private VokL cursorToVokL(Cursor cursor){
        // Nine columns by position: the id, four texts, then four ints, in the column order of
        // vocabellatein.
        VokL vok = new VokL(cursor.getInt(0),cursor.getString(1),cursor.getString(2),cursor.getString(3),
                cursor.getString(4),cursor.getInt(5),cursor.getInt(6),cursor.getInt(7),cursor.getInt(8));
        return vok;
    }

    //////////////////////////////////////////////////////////
    //ab hier DBGNOTE

    // Notizen abspeichern und auslesen
    public long insertNotiz(String text, boolean erledigt){
        // Returns the new row id, or -1 if the insert failed; the flag is stored as 1 or 0.
        ContentValues insertValues = new ContentValues();
        insertValues.put("text", text);
        insertValues.put("erledigt",  (erledigt) ? 1 : 0);
        return db.insert("notiz", null, insertValues);
    }

    // Update einer Notiz (NOTIZ ABGEHAKT)
    public boolean updateNotiz(int id, boolean b){
        ContentValues updateValues = new ContentValues();
        // The flag is stored here as the text "1" or "0", while insertNotiz stores an int;
        // getNotizListe reads it with getString, which gives "1" or "0" in both cases.
        String boolString = (b)? "1" : "0";
        updateValues.put("erledigt", boolString);
        return db.update("notiz", updateValues, "_id ='" + id + "'", null) != -1;
    }

    // Update einer Notiz (NOTIZ-TEXT)
    public boolean updateNotiz(int id, String s){
        ContentValues updateValues = new ContentValues();
        updateValues.put("text", s);
        return db.update("notiz", updateValues, "_id ='" + id + "'", null) != -1;
    }

    // Delete-ALL
    public boolean deleteNotizAll (){
        // Empties the notes table; it returns false when the table was already empty.
        return db.delete("notiz", null, null) > 0;
    }

    // Delete a single NOTIZ entry
    public boolean deleteNotiz (int id){
        // True only if a note with that id existed.
        return db.delete("notiz", "_id=" + Integer.toString(id), null) > 0;
    }

    // Get NOTIZLISTE
    public ArrayList<String> getNotizListe (){
        ArrayList<String> listeString = new ArrayList<>();
        String selectQuery = " SELECT _id, text, erledigt FROM notiz ORDER BY _id";
        Cursor cursor = db.rawQuery(selectQuery, null);
        while (cursor.moveToNext()) {
            // Each entry is "id/text/erledigt"; the text may itself contain "/", so only the first
            // and last fields have fixed positions, e.g. id 3, text "a/b", done 0 gives "3/a/b/0".
            listeString.add(cursor.getString(0) + "/" + cursor.getString(1) + "/" + cursor.getString(2));
        }
        cursor.close();
        return listeString;
    }




    //////////////////////////////////////////////////////////
    //DBAUSFLUG



    //Benutzerdaten hinzufügen
    public boolean insertBenutzer (String benutzername, String passwort){
        // Each call adds another row; getBenutzer returns only the last row it reads.
        ContentValues insertValues = new ContentValues();
        insertValues.put("username", benutzername);
        insertValues.put("password", passwort);
        return db.insert("benutzer", null, insertValues) != -1;
    }

    //Benutzerdaten löschen
    public boolean deleteAnmeldung() {
        // Removes all stored login rows; false when none existed.
        return db.delete("benutzer", null, null) > 0;
    }

    //Benutzerdaten auslesen (letzter Eintrag; Passwort darf "/" enthalten; null, wenn keine vorhanden sind)
    public String[] getBenutzer () {
        // The query has no ORDER BY, so the last entry is the last row in the cursor's order.
        ArrayList<String> listeString = new ArrayList<>();

        String selectQuery = "SELECT username, password FROM benutzer";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            listeString.add(cursor.getString(0) + "/" + cursor.getString(1));
            while (cursor.moveToNext()) {
                listeString.add(cursor.getString(0) + "/" + cursor.getString(1));
            }
        }
        cursor.close();
        String[] s = listeString.toArray(new String[listeString.size()]);
        // No stored user gives null rather than an empty array.
        if (s.length == 0) {
            return null;
        }
        String[] benutzer = new String[2];
        String letzterEintrag = s[s.length-1];
        // The first "/"-part is the username, and the remaining parts are joined again with "/" to
        // form the password, e.g. "u1/x/y" splits into ["u1","x","y"], which gives the password
        // "x/y".
        String[] teile = letzterEintrag.split("/");
        String passwort = teile[1];
        if(teile.length > 2) {
            for (int i = 2; i < teile.length; i++) {
                passwort += "/" + teile[i];
            }
        }
        benutzer[0] = teile[0];
        benutzer[1] = passwort;

        return benutzer;
    }

    //FACH Notendatenbank
    public boolean insertFach (String fach, String belegung, int halbjahr){
        // No duplicate check is done here; fachSchonDa answers whether the name and half-year pair
        // already exists.
        ContentValues insertValues = new ContentValues();
        insertValues.put("name", fach);
        insertValues.put("belegung", belegung);
        insertValues.put("halbjahr", halbjahr);
        return db.insert("fach", null, insertValues) != -1;
    }

    // Insert Note (INSERT INTO)
    public boolean insertNote (int note, String datum, String art, int fach){
        // The grade and the subject are stored as strings; fach is the subject row's _id, which
        // getNoten joins against fach._id.
        ContentValues insertValues = new ContentValues();
        insertValues.put("note", Integer.toString(note));
        insertValues.put("datum", datum);
        insertValues.put("art", art);
        insertValues.put("fach", Integer.toString(fach));
        return db.insert("noten", null, insertValues) != -1;
    }

    // Update Note (UPDATE SET)
    public boolean updateNote (String spaltenName, String neuerInhalt, String where, String whereArgs[]){
        // Single-column update of grades; the where clause and its arguments are passed through
        // unchanged.
        ContentValues updateValues = new ContentValues();
        updateValues.put(spaltenName, neuerInhalt);
        return db.update("noten", updateValues, where, whereArgs) != -1;
    }

    // Update Fach (UPDATE SET)
    public boolean updateFach (String spaltenName, String neuerInhalt, String where, String whereArgs[]){
        // Single-column update of subjects; the grades that point at a subject's _id are not
        // changed.
        ContentValues updateValues = new ContentValues();
        updateValues.put(spaltenName, neuerInhalt);
        return db.update("fach", updateValues, where, whereArgs) != -1;
    }

    // NOTE: Delete-ALL
    public boolean deleteAllNoten(){
        // Empties the grades table; false if it was already empty.
        return db.delete("noten", null, null) > 0;
    }

    // FACH: Delete-ALL
    public boolean deleteAllFach(){
        // Removes only subject rows; grades that refer to their ids remain until deleteAllNoten or
        // deleteNoten removes them.
        return db.delete("fach", null, null) > 0;
    }

    // NOTE:Delete a single entry
    public boolean deleteNoten (int note, String datum, String art, String fach, String halbjahr){
        // The subject is resolved to its _id through getFachID; if it does not exist, "-1" becomes
        // the fach argument.
        String selectQuery = " SELECT _id FROM noten WHERE note = ? AND datum = ? AND art = ? AND fach = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{Integer.toString(note), String.valueOf(datum),
                String.valueOf(art), getFachID(fach, halbjahr)});
        // Only the first matching grade is deleted, so identical grades are removed one per call.
        if (cursor.moveToFirst()) {
            String whereClause =  "_id = '" + cursor.getString(0) + "'";
            // The cursor is closed before the delete because the method returns from inside this
            // branch.
            cursor.close();
            return db.delete("noten", whereClause , null) > 0;
        }
        cursor.close();
        return false;
    }

    //Delete all Notes with a specific Fach
    public void deleteNoten (String fach, String halbjahr){
        // Needs the subject row to still exist, because the id is looked up from name and
        // half-year.
        String fachID = getFachID(fach, halbjahr);
        String selectQuery = " SELECT _id FROM noten WHERE fach = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(fachID)});
        while(cursor.moveToNext()) {
            String whereClause = "_id = '" + cursor.getString(0) + "'";
            // Each grade of the subject is deleted by its own _id while the cursor is iterated.
            db.delete("noten", whereClause, null);
        }
        cursor.close();
    }

    // Delete a single entry
    public boolean deleteFach (String fach, String halbjahr){
        // Only the first subject matching name and half-year is handled.
        String selectQuery = " SELECT _id FROM fach WHERE name = ? AND halbjahr = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(fach), String.valueOf(halbjahr)});
        if (cursor.moveToFirst()) {
            String whereClause =  "_id = '" + cursor.getString(0) + "'";
            cursor.close();
            // Grades are deleted before the subject row, because deleteNoten finds them through
            // the subject's id, which getFachID can no longer resolve once the row is gone.
            deleteNoten(fach, halbjahr);
            return db.delete("fach", whereClause , null) > 0;
        }
        cursor.close();
        return false;
    }

    // Get FachName + id (gibt werte in einem StringArray zurück!!!)
    public String[] getFaecher (){
        ArrayList<String> listeString = new ArrayList<>();
        // Each entry is "id/name/belegung/halbjahr" in ascending id order; an empty table gives an
        // empty array.
        String selectQuery = "SELECT _id, name, belegung, halbjahr FROM fach ORDER BY _id";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Writes the query text to standard output on every call.
        System.out.println("Query: " + selectQuery);
        while (cursor.moveToNext()) {
            listeString.add(cursor.getString(0) + "/" + cursor.getString(1) + "/" + cursor.getString(2) + "/" + cursor.getString(3));
        }
        cursor.close();
        String[] s = listeString.toArray(new String[listeString.size()]);
        return s;
    }

    //Get Belegung aller Fächer
    public String[] getFaecherBelegung (String halbjahr){
        ArrayList<String> listeString = new ArrayList<>();
        // Each entry is "name/belegung" for the subjects of the given half-year.
        String selectQuery = "SELECT name, belegung FROM fach WHERE halbjahr = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(halbjahr)});
        System.out.println("Query: " + selectQuery);
        while (cursor.moveToNext()) {
            listeString.add(cursor.getString(0) + "/" + cursor.getString(1));
        }
        cursor.close();
        String[] s = listeString.toArray(new String[listeString.size()]);
        return s;
    }

    //Get Halbjahre aller Fächer
    public String[] getFaecherHalbjahr (String belegung){
        ArrayList<String> listeString = new ArrayList<>();
        // Each entry is "name/halbjahr" for the subjects with the given belegung.
        String selectQuery = "SELECT name, halbjahr FROM fach WHERE belegung = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(belegung)});
        System.out.println("Query: " + selectQuery);
        while (cursor.moveToNext()) {
            listeString.add(cursor.getString(0) + "/" + cursor.getString(1));
        }
        cursor.close();
        String[] s = listeString.toArray(new String[listeString.size()]);
        return s;
    }


    // Get NOTE + ART + DATUM
    public String[] getNoten (String fach, String halbjahr){
        ArrayList<String> listeString = new ArrayList<>();
        // Joins grades to their subject through noten.fach = fach._id; the entries come out as
        // "note/art/datum", so art comes before datum, unlike the parameter order of insertNote.
        String selectQuery = "SELECT note, art, datum FROM fach, noten WHERE fach._id = ?" +
                " AND fach._id = noten.fach AND fach.halbjahr = ?";
        // The first argument is the id from getFachID, and the half-year is bound again for the
        // fach.halbjahr condition.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{getFachID(fach, halbjahr), String.valueOf(halbjahr)});
        System.out.println("Query: " + selectQuery);
        while (cursor.moveToNext()) {
            listeString.add(cursor.getString(0) + "/" + cursor.getString(1) + "/" + cursor.getString(2));
        }
        cursor.close();
        String[] s = listeString.toArray(new String[listeString.size()]);
        return s;
    }

    //Get id to spezific class ("-1" wenn nicht vorhanden)
    public String getFachID (String fach, String halbjahr){
        // Returns the first matching _id as a String, or "-1" when no subject matches; deleteNoten
        // and getNoten pass this value on unchanged.
        String id = "-1";
        String selectQuery = " SELECT _id, name FROM fach WHERE name = ? AND halbjahr = ?";
        System.out.println("Query: " + selectQuery);
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(fach), String.valueOf(halbjahr)});
        if (cursor.moveToFirst()) {
            // The column is looked up by name, so the position of _id in the projection does not
            // matter.
            id = cursor.getString(cursor.getColumnIndex("_id"));
        }
        cursor.close();
        return id;
    }

    //check ob es diese Kombination schon gibt
    public boolean fachSchonDa(String fach, int halbjahr){
        // The int half-year is turned into a String so it can be bound as a query argument.
        String halb = Integer.toString(halbjahr);
        ArrayList<String> listeString = new ArrayList<>();
        String selectQuery = "SELECT _id FROM fach WHERE name = ? AND halbjahr = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(fach), halb});
        System.out.println("Query: " + selectQuery);
        while (cursor.moveToNext()) {
            listeString.add(cursor.getString(0));
        }
        cursor.close();
        // True if at least one subject with that name and half-year exists; the collected ids are
        // only used for this count.
        return (listeString.size() != 0) ? true: false;
    }



}
