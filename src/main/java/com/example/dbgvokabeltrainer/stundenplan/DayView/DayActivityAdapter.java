/*
 * Renders one list row per timeslot, showing the hour number and the subject of the single weekday
 * passed in at construction. getView either inflates a new row or reuses the recycled one. It
 * keeps a ViewHolder in the row's tag so the TextViews are looked up only once, fills both texts
 * and alternates the background by position.
 */
package com.example.dbgvokabeltrainer.stundenplan.DayView;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.dbgvokabeltrainer.R;
import com.example.dbgvokabeltrainer.stundenplan.Datenverwaltung.DatensatzStundenplan;

import java.util.List;

public class DayActivityAdapter extends ArrayAdapter<DatensatzStundenplan> {

    private final Activity context;
    private List<DatensatzStundenplan> list;
    /**
     * Selects which day's column is shown. Any value other than MO to DO, including FR, SA and SU,
     * falls through to the Friday subject.
     */
    Wochentag tag; //übergebener Wochentag


    public DayActivityAdapter(Activity context, List<DatensatzStundenplan> list, Wochentag tag) {
        super(context, R.layout.table_row_subjects_day, list);
        this.context = context;
        this.list = list;
        this.tag = tag;
    }


    /**
     * Caches the two TextViews of a row so a recycled row needs no findViewById.
     */
    static class ViewHolder {
        protected TextView fach;
        protected TextView stunde;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // This holder is only filled and stored when a new row is inflated. On the reuse path the
        // holder already in the view's tag is used instead.
        ViewHolder viewHolder = new ViewHolder();
        // attachToRoot is false because the ListView attaches the returned row itself.
        if (view == null) {
            view = context.getLayoutInflater().inflate(R.layout.table_row_subjects_day, parent, false);
            viewHolder.fach = (TextView) view.findViewById(R.id.fachDay);
            viewHolder.stunde = (TextView) view.findViewById(R.id.stundeDay);
            //View-Holding-Pattern
            view.setTag(viewHolder);
            // setTag stores the day's subject as the view's tag. The visible text is set further
            // down for both paths.
            if (tag == Wochentag.MO)
                viewHolder.fach.setTag(list.get(position).getFachMo());
            else if (tag == Wochentag.DI)
                viewHolder.fach.setTag(list.get(position).getFachDi());
            else if (tag == Wochentag.MI)
                viewHolder.fach.setTag(list.get(position).getFachMi());
            else if (tag == Wochentag.DO)
                viewHolder.fach.setTag(list.get(position).getFachDo());
            else
                viewHolder.fach.setTag(list.get(position).getFachFr());
        } else {
            ((ViewHolder) view.getTag()).stunde.setTag(list.get(position).getTimeslot());
            // On a recycled row the timeslot is also stored as the hour view's tag, which the
            // inflate path does not do.
            if (tag == Wochentag.MO)
                ((ViewHolder) view.getTag()).fach.setTag(list.get(position).getFachMo());
            else if (tag == Wochentag.DI)
                ((ViewHolder) view.getTag()).fach.setTag(list.get(position).getFachDi());
            else if (tag == Wochentag.MI)
                ((ViewHolder) view.getTag()).fach.setTag(list.get(position).getFachMi());
            else if (tag == Wochentag.DO)
                ((ViewHolder) view.getTag()).fach.setTag(list.get(position).getFachDo());
            else
                ((ViewHolder) view.getTag()).fach.setTag(list.get(position).getFachFr());
        }
        // Works for both paths because the inflate path stored the holder in the view's tag above.
        ViewHolder holder = (ViewHolder) view.getTag();
        // Converts the zero-based timeslot to the displayed hour: timeslot 0 shows "1" and
        // timeslot 10 shows "11".
        holder.stunde.setText(String.valueOf(list.get(position).getTimeslot() + 1));
        //Fach des aktuellen Tags anzeigen
        if (tag == Wochentag.MO)
            holder.fach.setText(list.get(position).getFachMo());
        else if (tag == Wochentag.DI)
            holder.fach.setText(list.get(position).getFachDi());
        else if (tag == Wochentag.MI)
            holder.fach.setText(list.get(position).getFachMi());
        else if (tag == Wochentag.DO)
            holder.fach.setText(list.get(position).getFachDo());
        else
            holder.fach.setText(list.get(position).getFachFr());
        // Both branches set a color, so a recycled row never keeps the shading of the position it
        // last showed. Positions 0, 2 and 4 get the first color, and 1, 3 and 5 get the second.
        if (position % 2 == 0)
            view.setBackgroundColor(0xF0F0F0F0);
        else
            view.setBackgroundColor(0x0F0F0F00);
        return view;

    }


}
