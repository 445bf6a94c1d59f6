package com.example.dbgvokabeltrainer.stundenplan.Datenverwaltung;

import android.content.Context;

import com.example.dbgvokabeltrainer.db.DatenbankVerwalten;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a fixed table of 11 slots that is filled in memory with placeholder subjects.
 */
public class StundenplanTabelle {
    List<DatensatzStundenplan> faecher = new ArrayList<DatensatzStundenplan>(); //Timeslots 11
    DatenbankVerwalten datenbank;

    public StundenplanTabelle(Context context) {

        // Only opened here, not read from; the rows below do not come from the database.
        datenbank = new DatenbankVerwalten(context); //zur db verbinden

        //Daten von den einzelnen Timeslots
        for (int i = 0; i < 11; i++)
            faecher.add(new DatensatzStundenplan("fachMo", "fachDi", "fachMi", "fachDo", "fachFr", i, (long) i));
    }

    /**
     * Always returns exactly 11 rows and fails if faecher holds fewer.
     */
    public DatensatzStundenplan[] getRows() {
        DatensatzStundenplan[] f = new DatensatzStundenplan[11];

        //f ist Rückgabeparameter
        for (int i = 0; i < 11; i++) {
            f[i] = faecher.get(i);
        }
        return f;
    }
}
