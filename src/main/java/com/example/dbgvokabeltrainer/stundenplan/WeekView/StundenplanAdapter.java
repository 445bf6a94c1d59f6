/*
 * Adapts timetable records to read-only rows of five day columns plus an hour label. Like the
 * other adapters, getView inflates or reuses a row, keeps its TextViews in a ViewHolder stored as
 * the row's tag, fills them from the record and sets the background. Rows at positions 0, 1, 4, 5,
 * 7 and 8, shown as hours 1–2, 5–6 and 8–9, get the first background color, and the rest get the
 * second.
 */
package com.example.dbgvokabeltrainer.stundenplan.WeekView;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.stundenplan.Datenverwaltung.DatensatzStundenplan;

import java.util.List;

public class StundenplanAdapter extends ArrayAdapter<DatensatzStundenplan> {

    private final Activity context;
    private final List<DatensatzStundenplan> list;

    public StundenplanAdapter(Activity context, List<DatensatzStundenplan> list) {
        // Passing the list to the superclass makes the row count follow the list size.
        super(context, R.layout.table_row_subjects, list);
        this.context = context;
        this.list = list;
    }

    //eine Zeile hat 5 Spalten
    static class ViewHolder {
        protected TextView fachMontag; //Montag
        protected TextView fachDienstag; //Dienstag
        protected TextView fachMittwoch; //Mittwoch
        protected TextView fachDonnerstag; //Donnerstag
        protected TextView fachFreitag; //Freitag
        protected TextView stunde; //Stunde
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only used when a new row is inflated. Reused rows carry their holder in the view's tag.
        ViewHolder viewHolder = new ViewHolder();
        // A null view means no recycled row is available, so one is inflated from the layout.
        if (view == null) {
            //Zeile aus dem Layout erzeugen
            view = context.getLayoutInflater().inflate(R.layout.table_row_subjects, parent, false);
            //Text Spalte Montag
            viewHolder.fachMontag = (TextView) view.findViewById(R.id.cell_1);
            //Text Spalte Dienstag
            viewHolder.fachDienstag = (TextView) view.findViewById(R.id.cell_2);
            //Text Spalte Mittwoch
            viewHolder.fachMittwoch = (TextView) view.findViewById(R.id.cell_3);
            //Text Spalte Donnerstag
            viewHolder.fachDonnerstag = (TextView) view.findViewById(R.id.cell_4);
            //Text Spalte Freitag
            viewHolder.fachFreitag = (TextView) view.findViewById(R.id.cell_5);
            //Stundenzahl
            viewHolder.stunde = (TextView) view.findViewById(R.id.stunde);
            //View-Holding-Pattern
            view.setTag(viewHolder);

            // Stores each day's subject as the cell's tag. The hour view gets a tag only on the
            // reuse path.
            viewHolder.fachMontag.setTag(list.get(position).getFachMo());
            viewHolder.fachDienstag.setTag(list.get(position).getFachDi());
            viewHolder.fachMittwoch.setTag(list.get(position).getFachMi());
            viewHolder.fachDonnerstag.setTag(list.get(position).getFachDo());
            viewHolder.fachFreitag.setTag(list.get(position).getFachFr());

        } else {
            ((ViewHolder) view.getTag()).stunde.setTag(list.get(position).getTimeslot());
            ((ViewHolder) view.getTag()).fachMontag.setTag(list.get(position).getFachMo());
            ((ViewHolder) view.getTag()).fachDienstag.setTag(list.get(position).getFachDi());
            ((ViewHolder) view.getTag()).fachMittwoch.setTag(list.get(position).getFachMi());
            ((ViewHolder) view.getTag()).fachDonnerstag.setTag(list.get(position).getFachDo());
            ((ViewHolder) view.getTag()).fachFreitag.setTag(list.get(position).getFachFr());


        }

        //gespeicherte Zeile entnehmen
        ViewHolder holder = (ViewHolder) view.getTag();
        //Stundenzahl setzen
        holder.stunde.setText(String.valueOf((list.get(position).getTimeslot() + 1)));
        //Fach zu jedem Wochentag anzeigen
        holder.fachMontag.setText(list.get(position).getFachMo());
        holder.fachDienstag.setText(list.get(position).getFachDi());
        holder.fachMittwoch.setText(list.get(position).getFachMi());
        holder.fachDonnerstag.setText(list.get(position).getFachDo());
        holder.fachFreitag.setText(list.get(position).getFachFr());


        //grauer Hintergrund für ausgewählte Stunden
        if (position == 0 || position == 1 || position == 4 || position == 5 || position == 7 || position == 8)
            view.setBackgroundColor(0xF0F0F0F0);
        else
            view.setBackgroundColor(0x0F0F0F00);

        // Both background branches above set a color, so a recycled row never keeps the shading of
        // the position it showed before.
        return view;
    }


}
