/*
 * Renders each Note as a row with its grade, date and kind. Row views are reused through a
 * ViewHolders tag, so the three TextViews are looked up only once per inflated view.
 */
package com.example.dbgvokabeltrainer.notenplaner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.dbgvokabeltrainer.R;

import java.util.List;

public class ListenAdapterNote extends ArrayAdapter<Note> {

	private final Activity context;
	private final List<Note> list;

	static class ViewHolders {
		protected TextView textNoteDatum;
		protected TextView textNoteArt;
		protected TextView textNotenwert;
	}

	public ListenAdapterNote(Activity context, List<Note> list) {
		super(context, R.layout.note_spalte, list);
		this.context = context;
		this.list = list;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		// Optimierungscode für Listenansicht
		if (view == null) {
			LayoutInflater inflator = context.getLayoutInflater();
			view = inflator.inflate(R.layout.note_spalte, parent, false);
			final ViewHolders viewHolder = new ViewHolders();
			viewHolder.textNotenwert = (TextView) view
					.findViewById(R.id.textNotenwert);
			viewHolder.textNoteArt = (TextView) view
					.findViewById(R.id.textNoteArt);
			viewHolder.textNoteDatum = (TextView) view
					.findViewById(R.id.textNoteDatum);

			view.setTag(viewHolder);
			// The row's Note is kept as the date view's tag and replaced whenever the view is
			// reused for another position.
			viewHolder.textNoteDatum.setTag(list.get(position));
		} else {
			((ViewHolders) view.getTag()).textNoteDatum.setTag(list
					.get(position));
		}

		ViewHolders holder = (ViewHolders) view.getTag();
		// do what you want to do with the widgets from the list row
		holder.textNotenwert.setText(String.valueOf(list.get(position)
				.getNote()));
		holder.textNoteDatum.setText(list.get(position).getDatum());
		holder.textNoteArt.setText(String.valueOf(list.get(position).getArt()));

		// Even rows get an almost opaque light gray and odd rows a nearly transparent color;
		// setting both keeps recycled rows from carrying the old shade.
		if (position % 2 == 0) {
			view.setBackgroundColor(0xF0F0F0F0);
		} else {
			view.setBackgroundColor(0x0F0F0F00);
		}

		return view;
	}

}
