/*
 * Binds Notiz objects to list rows made of a text, a checkbox and a delete button. Rows are
 * recycled through a ViewHolder kept in the row's tag, and each child view's tag holds the note
 * currently shown, so listeners and the activity's click handlers find the right note. Ticking the
 * checkbox writes the done state straight to the database.
 */
package com.example.dbgvokabeltrainer.notizen;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.db.DatenbankVerwalten;

import java.util.List;

public class ListenAdapter extends ArrayAdapter<Notiz> {

	private final Activity context;
	private final List<Notiz> list;
	
	private DatenbankVerwalten db;

	/**
	 * Caches the row's child views so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		protected TextView text1;
		protected CheckBox checkBox1;
		protected ImageButton btnNotizLoeschen;
	}

	/**
	 * The database helper is shared with the activity; each write here opens and closes it.
	 */
	public ListenAdapter(Activity context, List<Notiz> list, DatenbankVerwalten db) {
		
		super(context, R.layout.rowlistenadapter, list);
		this.context = context;
		this.list = list;
		
		this.db=db;

	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		
		// A row is inflated and wired only when no recycled view is offered.
		if (view == null) {

			LayoutInflater inflater = context.getLayoutInflater();
			view = inflater.inflate(R.layout.rowlistenadapter, parent, false);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.text1 = (TextView) view.findViewById(R.id.textViewNotiz);
			viewHolder.checkBox1 = (CheckBox) view.findViewById(R.id.checkBoxNotiz);
			viewHolder.checkBox1
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {

							// Reads the note from the tag rather than the position, because the
							// listener is attached once and the row is later reused for other
							// positions.
							Notiz element = (Notiz) viewHolder.checkBox1
									.getTag();

							if (buttonView.isChecked()) {
								element.setErledigt(true);
								db.open();
								db.updateNotiz(element.getId(),true);
								db.close();
							} else {
								element.setErledigt(false);
								db.open();
								db.updateNotiz(element.getId(),false);
								db.close();
							}
						}
					});
			viewHolder.btnNotizLoeschen=(ImageButton) view.findViewById(R.id.buttonLoeschen);

			view.setTag(viewHolder);
			// Tags are set in both branches so a recycled row always points at the note it now
			// shows.
			viewHolder.text1.setTag(list.get(position));
			viewHolder.checkBox1.setTag(list.get(position));
			viewHolder.btnNotizLoeschen.setTag(list.get(position));
			

		} else {

			((ViewHolder) view.getTag()).text1.setTag(list.get(position));
			((ViewHolder) view.getTag()).checkBox1.setTag(list.get(position));
			((ViewHolder) view.getTag()).btnNotizLoeschen.setTag(list.get(position));

		}

		ViewHolder holder = (ViewHolder) view.getTag();
		holder.text1.setText(list.get(position).getText());
		// The tag is already updated, so if setChecked triggers the listener it writes this note's
		// own state back to the database.
		holder.checkBox1.setChecked(list.get(position).istErledigt());
		// Alternating backgrounds: even positions get the tinted colour, odd ones white.
		if(position%2==0){
			view.setBackgroundColor(Color.parseColor("#F2f9f9"));
		}else{
			view.setBackgroundColor(Color.parseColor("#FFFFFF"));
		}
		

		return view;
	}
}
