/*
 * Renders each Fach as a row with a name button, a plus button and its rounded average from
 * NotenRechner. Tapping the name opens Fach_Noten_uebersicht_activity. Tapping plus opens
 * Note_einfuegen_activity with request code 2, so the result goes to the Activity passed to the
 * constructor. Both screens receive the subject name as "FACHBEKOMMEN".
 */
package com.example.dbgvokabeltrainer.notenplaner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.example.dbgvokabeltrainer.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ListenAdapter extends ArrayAdapter<Fach> {

	private final Activity context;
	private final List<Fach> list;
	private NotenRechner rechnung;

	class ViewHolder {
		protected Button fach;
		protected Button buttonPlus;
		protected TextView durchschnitt;
	}

	public ListenAdapter(Activity context, List<Fach> list) {
		super(context, R.layout.fach_spalte, list);
		this.context = context;
		this.list = list;
		rechnung = new NotenRechner(context);
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		// Optimierungscode für Listenansicht
		if (view == null) {
			// Listeners are attached only when a row is first inflated. They read the name from
			// the button text at click time, so a recycled row opens the subject it currently
			// shows.
			LayoutInflater inflator = context.getLayoutInflater();
			view = inflator.inflate(R.layout.fach_spalte, parent, false);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.fach = (Button) view.findViewById(R.id.buttonFach);
			viewHolder.durchschnitt = (TextView) view.findViewById(R.id.textViewTEST);
			viewHolder.buttonPlus = (Button) view.findViewById(R.id.buttonPlus);
			// Hinzufügen Button an Spalte
			viewHolder.buttonPlus
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Intent zum Verlassen der aktuellen Activity
							Intent intent = new Intent(context,
									Note_einfuegen_activity.class);
							intent.putExtra("FACHBEKOMMEN", viewHolder.fach
									.getText().toString());
							// Starte die neue Activity mit Intent
							context.startActivityForResult(intent, 2);
						}
					});
			// Aufrufen der Übersicht
			viewHolder.fach.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,
							Fach_Noten_uebersicht_activity.class);
					intent.putExtra("FACHBEKOMMEN", viewHolder.fach.getText()
							.toString());
					context.startActivity(intent);
				}
			});

			view.setTag(viewHolder);
			viewHolder.fach.setTag(list.get(position));
		} else {
			((ViewHolder) view.getTag()).fach.setTag(list.get(position));
		}

		ViewHolder holder = (ViewHolder) view.getTag();
		// The average is recomputed from the database for the label and again for the color check.
		holder.fach.setText(list.get(position).getName());
		holder.durchschnitt.setText("Ø"
				+ String.valueOf(round(
						rechnung.durchschnittBerechnen(list.get(position)
								.getName()), 2)));
		// From Halbjahr 1 on, an average below 5 turns red (e.g. 4.67). In Unter-/Mittelstufe, 4.5
		// or more does.
		if(NotenplanerActivity.halbjahr_id != 0)
		{
			if(round(rechnung.durchschnittBerechnen(list.get(position)
					.getName()), 2) < 5){
				holder.durchschnitt.setTextColor(Color.RED);
			}else{
				holder.durchschnitt.setTextColor(Color.BLACK);
			}			
		}else{
			if(round(rechnung.durchschnittBerechnen(list.get(position)
					.getName()), 2) >= 4.5){
				holder.durchschnitt.setTextColor(Color.RED);
			}else{
				holder.durchschnitt.setTextColor(Color.BLACK);
			}
		}

		// Both branches set a color, so a recycled view never keeps the previous row's background.
		if (position % 2 == 0) {
			view.setBackgroundColor(Color.parseColor("#F2f9f9"));
		} else {
			view.setBackgroundColor(Color.parseColor("#FFFFFF"));
		}

		return view;
	}

	/**
	 * NaN yields 0.0 and negative places throw; otherwise the value is rounded half up, e.g.
	 * 1.6667 with two places becomes 1.67.
	 */
	public double round(double value, int places) {
		if (Double.isNaN(value))
			return 0.0;
		if (places < 0)
			throw new IllegalArgumentException();
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(places, RoundingMode.HALF_UP);
		return bd.doubleValue();
	}

}
