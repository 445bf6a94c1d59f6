/*
 * Reads semicolon-separated vocabulary lines from an app asset and inserts one record per line
 * into the shared StartActivity.datenbank, opening the database before the loop and closing it
 * after. The three methods differ only in record type and column layout: two build Vok objects,
 * one of them with the first two columns swapped, and one builds VokL objects for insertVocL. If
 * the asset cannot be opened, the error is printed, no rows are added, and the database is still
 * opened and closed.
 */
package com.example.dbgvokabeltrainer.vokabeln;

import android.content.Context;
import android.content.res.AssetManager;

import com.example.dbgvokabeltrainer.StartActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CsvImport {

	public void csvImportierenVokabeln(String dateiname, Context context) {

		InputStream is = null;
		BufferedReader bufferedReader = null;

		AssetManager assetManager = context.getAssets();
		// An IOException here leaves is null, so no reader is created and the read loop below is
		// skipped.
		try {
			is = assetManager.open(dateiname);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (is != null) {
			bufferedReader = new BufferedReader(new InputStreamReader(is));
		}

		StartActivity.datenbank.open();

		String zeile = "";

		if (bufferedReader != null) {
			try {
				while ((zeile = bufferedReader.readLine()) != null) {

					// Each line needs at least five fields, the last three numeric; for example "
					// Haus ; house ; 1 ; 2 ; 3 " yields "Haus", "house", 1, 2, 3 after trimming. A
					// shorter line or a non-number throws an unchecked exception that propagates
					// out of the method.
					String[] tokens = zeile.split(";");
					Vok vok = new Vok(tokens[0].trim(), tokens[1].trim(),
							Integer.parseInt(tokens[2].trim()),
							Integer.parseInt(tokens[3].trim()),
							Integer.parseInt(tokens[4].trim()));

					StartActivity.datenbank.insertVoc(vok);
				}
				bufferedReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		StartActivity.datenbank.close();

	}

	public void csvImportierenVokGreenline8(String dateiname, Context context) {

		InputStream is = null;
		BufferedReader bufferedReader = null;

		AssetManager assetManager = context.getAssets();
		try {
			is = assetManager.open(dateiname);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (is != null) {
			bufferedReader = new BufferedReader(new InputStreamReader(is));
		}

		StartActivity.datenbank.open();

		String zeile;

		if (bufferedReader != null) {
			try {
				while ((zeile = bufferedReader.readLine()) != null) {

					String[] tokens = zeile.split(";");
					// In diesen Dateien sind die ersten beiden Spalten vertauscht
					Vok vok = new Vok(tokens[1].trim(), tokens[0].trim(),
							Integer.parseInt(tokens[2].trim()),
							Integer.parseInt(tokens[3].trim()),
							Integer.parseInt(tokens[4].trim()));

					StartActivity.datenbank.insertVoc(vok);
				}
				bufferedReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}


		StartActivity.datenbank.close();
	}


	public void csvImportierenVokabelnLatein(String dateiname, Context context) {

		InputStream is = null;
		BufferedReader bufferedReader = null;

		AssetManager assetManager = context.getAssets();
		try {
			is = assetManager.open(dateiname);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (is != null) {
			bufferedReader = new BufferedReader(new InputStreamReader(is));
		}

		StartActivity.datenbank.open();

		String zeile;

		if (bufferedReader != null) {
			try {
				while ((zeile = bufferedReader.readLine()) != null) {

					String[] tokens = zeile.split(";");
					// Latin lines need six fields: four trimmed text fields followed by two
					// integers.
					VokL vok = new VokL(tokens[0].trim(), tokens[1].trim(),
							tokens[2].trim(), tokens[3].trim(),
							Integer.parseInt(tokens[4].trim()),
							Integer.parseInt(tokens[5].trim()
							));

					StartActivity.datenbank.insertVocL(vok);
				}
				bufferedReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		StartActivity.datenbank.close();
	}


}
