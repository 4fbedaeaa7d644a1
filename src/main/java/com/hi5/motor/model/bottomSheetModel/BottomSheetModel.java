package com.hi5.motor.model.bottomSheetModel;

/**
 * One row of a bottom-sheet pick list: an optional drawable id and its text.
 */
public class BottomSheetModel {

    private Integer icon;
    private String text;
    private boolean selected;

    public BottomSheetModel(Integer icon, String text, boolean selected) {
        this.icon = icon;
        this.text = text;
        this.selected = selected;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
