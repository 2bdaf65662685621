/*
 * Plain value holder for one schedule entry: start and end times, days and label as strings, plus
 * a selected flag that ScheduleAdapter shows as a checkbox.
 */
package com.dramenix.ultimate.battery.saver.doctor;

public class Schedule {
    String days;
    String endtime;
    String label;
    boolean select;
    String starttime;

    /**
     * Leaves every string null and select false until the setters run.
     */
    public Schedule() {
    }

    public Schedule(String start, String end, String day, String lab, boolean sel) {
        this.starttime = start;
        this.endtime = end;
        this.days = day;
        this.label = lab;
        this.select = sel;
    }

    public String getDays() {
        return this.days;
    }

    public String getEndtime() {
        return this.endtime;
    }

    public String getLabel() {
        return this.label;
    }

    public String getStarttime() {
        return this.starttime;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    /**
     * Reads the same field as isSelect(), so the two getters always agree.
     */
    public boolean getselect() {
        return this.select;
    }
}
