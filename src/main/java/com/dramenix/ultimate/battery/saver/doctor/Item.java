package com.dramenix.ultimate.battery.saver.doctor;

/**
 * One row of the mode list: a name, a description and whether the mode is the selected one.
 */
public class Item {
    String name;
    String description;
    /**
     * True for the row whose radio button ItemAdapter shows checked; setCheck is how the selection
     * moves between rows.
     */
    boolean check;

    public Item(String name, String description, boolean check) {
        this.name = name;
        this.description = description;
        this.check = check;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isCheck() {
        return this.check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
