package com.example.dailyroutine.Model;

/**
 * One choice of the routine's duration dialog: its label, its value in minutes, and whether it is
 * the one picked.
 */
public class TimeSpan {
    private final String spanName;
    private final int spanValue;
    private boolean selected;

    public TimeSpan(String spanName, int spanValue) {
        this.spanName = spanName;
        this.spanValue = spanValue;
    }

    public String getSpanName() {
        return spanName;
    }

    public int getSpanValue() {
        return spanValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
