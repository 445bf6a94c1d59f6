/*
 * Adapts timetable records to rows of five editable cells, Monday to Friday, plus an hour label.
 * getView inflates a row or reuses the recycled one, keeps the cell views in a ViewHolder stored
 * as the row's tag, writes the record's values into them and alternates the background. Each bind
 * overwrites the cells with the values from the list. Nothing here copies typed text back into the
 * records.
 */
package com.example.dbgvokabeltrainer.stundenplan.WeekView;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.stundenplan.Datenverwaltung.DatensatzStundenplan;

import java.util.List;

public class EditableAdapter extends ArrayAdapter<DatensatzStundenplan> {

    private final Activity context;
    private List<DatensatzStundenplan> list;

    public EditableAdapter(Activity context, List<DatensatzStundenplan> list) {
        super(context, R.layout.table_row_subjects_edit, list);
        this.context = context;
        this.list = list;
    }

    //Zeile hat 5 Spalten
    static class ViewHolder {
        protected EditText fachMontag; //Montag
        protected EditText fachDienstag; //Dienstag
        protected EditText fachMittwoch; //Mittwoch
        protected EditText fachDonnerstag; //Donnerstag
        protected EditText fachFreitag; //Freitag
        protected TextView stunde; //Stunde
    }

    /**
     * Called for each visible position. The passed view is null when no recycled row is available.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only used when a new row is inflated. A reused row brings its own holder in its tag.
        ViewHolder viewHolder = new ViewHolder();
        //View bekommen
        if (view == null) {
            // attachToRoot is false because the ListView attaches the returned row.
            view = context.getLayoutInflater().inflate(R.layout.table_row_subjects_edit, parent, false);
            // cell_1_edit to cell_5_edit correspond to Monday to Friday, in that order.
            viewHolder.fachMontag = (EditText) view.findViewById(R.id.cell_1_edit);
            viewHolder.fachDienstag = (EditText) view.findViewById(R.id.cell_2_edit);
            viewHolder.fachMittwoch = (EditText) view.findViewById(R.id.cell_3_edit);
            viewHolder.fachDonnerstag = (EditText) view.findViewById(R.id.cell_4_edit);
            viewHolder.fachFreitag = (EditText) view.findViewById(R.id.cell_5_edit);
            viewHolder.stunde = (TextView) view.findViewById(R.id.stundeEdit);
            //Holen von Views mit View-Holding-Pattern
            view.setTag(viewHolder);

            // Stores each day's subject as the cell's tag. The hour view gets a tag only on the
            // reuse path below.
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

        //Stundenanzahl setzen
        ViewHolder holder = (ViewHolder) view.getTag();
        // The timeslot is zero-based, so timeslot 3 is shown as hour "4".
        holder.stunde.setText(String.valueOf((list.get(position).getTimeslot() + 1)));
        //Fach zu Wochentag anzeigen
        holder.fachMontag.setText(list.get(position).getFachMo());
        holder.fachDienstag.setText(list.get(position).getFachDi());
        holder.fachMittwoch.setText(list.get(position).getFachMi());
        holder.fachDonnerstag.setText(list.get(position).getFachDo());
        holder.fachFreitag.setText(list.get(position).getFachFr());

        //abwechselnd grauer Hintergrund
        if (position % 2 == 0)
            view.setBackgroundColor(0xF0F0F0F0);
        else
            view.setBackgroundColor(0x0F0F0F00);

        return view;
    }


}
