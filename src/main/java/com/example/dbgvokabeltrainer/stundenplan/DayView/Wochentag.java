/*
 * Names the seven weekdays and maps the current calendar day onto them.
 */
package com.example.dbgvokabeltrainer.stundenplan.DayView;

import java.util.GregorianCalendar;

public enum Wochentag {
    MO, DI, MI, DO, FR, SA, SU;

    static Wochentag today() {
        // Calendar numbers the days from Sunday = 1 to Saturday = 7, unlike the order of the
        // constants, so each value is mapped explicitly.
        switch (new GregorianCalendar().get(GregorianCalendar.DAY_OF_WEEK)) {
            case 1:
                return SU;
            case 2:
                return MO;
            case 3:
                return DI;
            case 4:
                return MI;
            case 5:
                return DO;
            case 6:
                return FR;
            case 7:
                return SA;
            default:
                throw new IllegalStateException("ungueltiger Wochentag");
        }
    }
}
