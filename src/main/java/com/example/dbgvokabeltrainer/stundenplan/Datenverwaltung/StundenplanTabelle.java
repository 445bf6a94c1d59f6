package com.example.dbgvokabeltrainer.stundenplan.Datenverwaltung;

import android.content.Context;

import com.example.dbgvokabeltrainer.db.DatenbankVerwalten;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a fixed table of 11 slots that is filled with the subjects stored in the database.
 */
public class StundenplanTabelle {
    List<DatensatzStundenplan> faecher = new ArrayList<DatensatzStundenplan>(); //Timeslots 11
    DatenbankVerwalten datenbank;

    public StundenplanTabelle(Context context) {

        datenbank = new DatenbankVerwalten(context); //zur db verbinden
        datenbank.open();

        //Daten von den einzelnen Timeslots; in der Datenbank zaehlen die Stunden ab 1
        for (int i = 0; i < 11; i++)
            faecher.add(new DatensatzStundenplan(datenbank.getFachZuStunde("Mo", i + 1), datenbank.getFachZuStunde("Di", i + 1),
                    datenbank.getFachZuStunde("Mi", i + 1), datenbank.getFachZuStunde("Do", i + 1),
                    datenbank.getFachZuStunde("Fr", i + 1), i, i));
        datenbank.close();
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
