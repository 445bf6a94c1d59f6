/*
 * Computes a subject's grade average for the current Halbjahr from the database rows, keeping
 * Schulaufgabe grades apart from all other grades.
 */
package com.example.dbgvokabeltrainer.notenplaner;

import android.content.Context;

import com.example.dbgvokabeltrainer.db.DatenbankVerwalten;

public class NotenRechner {
	private DatenbankVerwalten db;

	public NotenRechner(Context c) {
		db = new DatenbankVerwalten(c);
	}

	public double durchschnittBerechnen(String fach) {
		
		db.open();
		String[] noten = db.getNoten(fach, String.valueOf(NotenplanerActivity.halbjahr_id));
		db.close();
		double sonstige = 0, schulaufgabe = 0;
		int counterSonstige = 0, counterSchulaufgabe = 0;
		for (int i = 0; i < noten.length; i++) {
			String[] d = noten[i].split("/");
			// Field 1 is the kind and field 0 the integer grade; only the exact text
			// "Schulaufgabe" counts in the first group.
			if (d[1].equals("Schulaufgabe")) {
				schulaufgabe += Integer.valueOf(d[0]);
				counterSchulaufgabe++;
			} else {
				sonstige += Integer.valueOf(d[0]);
				counterSonstige++;
			}
			
		}

		// A non-empty array means at least one counter is non-zero, so the final else branches run
		// only with both groups present.
		if (noten.length != 0) {
			if (counterSonstige != 0)
				sonstige = sonstige / counterSonstige;
			if (counterSchulaufgabe != 0)
				schulaufgabe = schulaufgabe / counterSchulaufgabe;

			// Unter-/Mittelstufe: Schulaufgaben zählen doppelt
			if (NotenplanerActivity.halbjahr_id == 0) {
				// Example: Schulaufgaben 2 and 3 average 2.5, one other grade of 1 gives
				// (2*2.5+1)/3 = 2.0.
				if (counterSchulaufgabe != 0 && counterSonstige == 0)
					return schulaufgabe;
				else if (counterSchulaufgabe == 0 && counterSonstige != 0)
					return sonstige;
				else
					return (2 * schulaufgabe + sonstige) / 3;
			}
			// From Halbjahr 1 on both group averages weigh equally: the same grades give (2.5+1)/2
			// = 1.75.
			if (counterSchulaufgabe != 0 && counterSonstige == 0)
				return schulaufgabe;
			else if (counterSchulaufgabe == 0 && counterSonstige != 0)
				return sonstige;
			else
				return ((schulaufgabe + sonstige) / 2);

		}

		// A subject without grades yields 0.
		return 0;
	}
}
