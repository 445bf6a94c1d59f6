/*
 * Holds one row of a weekly timetable: one subject for each weekday from Monday to Friday, plus a
 * timeslot and an id. Equality and hashing use only the id, so the subjects and the timeslot play
 * no part in comparisons. The six-argument constructor leaves the id at 0, which means every
 * record built with it compares equal to every other such record. The seven-argument constructor
 * sets the id explicitly.
 */
package com.example.dbgvokabeltrainer.stundenplan.Datenverwaltung;

public class DatensatzStundenplan {

    private String fachMo; //zum Speichern des Fachs von einem Tag
    private String fachDi;
    private String fachMi;
    private String fachDo;
    private String fachFr;
    /**
     * Zero-based in the shown callers, while the database counts hours from 1. The adapters add 1
     * for display: database hour 1 is stored here as 0 and shown as "1".
     */
    private Integer timeslot; //zum Speichern des Timeslots
    /**
     * Stays 0 unless the seven-argument constructor or setId sets it.
     */
    private long id; //für Identifikation

    /**
     * Leaves id at its default of 0.
     */
    public DatensatzStundenplan(String fachMo, String fachDi, String fachMi, String fachDo, String fachFr, Integer timeslot) {
        this.fachMo = fachMo;
        this.fachDi = fachDi;
        this.fachMi = fachMi;
        this.fachDo = fachDo;
        this.fachFr = fachFr;
        this.timeslot = timeslot;
    }

    public DatensatzStundenplan(String fachMo, String fachDi, String fachMi, String fachDo, String fachFr, Integer timeslot, long id) {
        this.fachMo = fachMo;
        this.fachDi = fachDi;
        this.fachMi = fachMi;
        this.fachDo = fachDo;
        this.fachFr = fachFr;
        this.timeslot = timeslot;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DatensatzStundenplan stundenplan = (DatensatzStundenplan) o;

        // Only the id decides equality. Two rows with different subjects but the same id are
        // equal.
        return id == stundenplan.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing the high half into the low half, which stays
        // consistent with equals. Example: id 5 gives 5, and id 2^32 gives (2^32 ^ 1) cast to int,
        // which is 1.
        return (int) (id ^ (id >>> 32));
    }

    public String getFachMo() {
        return fachMo;
    }

    public void setFachMo(String fachMo) {
        this.fachMo = fachMo;
    }

    public String getFachDi() {
        return fachDi;
    }

    public void setFachDi(String fachDi) {
        this.fachDi = fachDi;
    }

    public String getFachMi() {
        return fachMi;
    }

    public void setFachMi(String fachMi) {
        this.fachMi = fachMi;
    }

    public String getFachDo() {
        return fachDo;
    }

    public void setFachDo(String fachDo) {
        this.fachDo = fachDo;
    }

    public String getFachFr() {
        return fachFr;
    }

    public void setFachFr(String fachFr) {
        this.fachFr = fachFr;
    }

    public Integer getTimeslot() {
        return timeslot;
    }

    public void setTimeslot(Integer timeslot) {
        this.timeslot = timeslot;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "DatensatzStundenplan{" +
                "fachMo=" + fachMo +
                ", fachDi=" + fachDi +
                ", fachMi=" + fachMi +
                ", fachDo=" + fachDo +
                ", fachFr=" + fachFr +
                ", timeslot=" + timeslot +
                ", id=" + id +
                '}';
    }
}
