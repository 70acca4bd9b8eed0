/*
 * Shows a long snackbar with a fixed background colour, one colour per kind of message. Each
 * method needs a view of the screen to find where to show the snackbar.
 */
package com.lornevik.smartschooladminnew.android.utils;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Snackbars on a screen's coordinator layout: red for alerts, green for information and orange
 * for warnings.
 */
public class DialogHelper {

    public void AlertSnackbar(String message, View anchor) {
        _show(message, anchor, Color.parseColor("#C62828"));
    }

    public void InfoSnackbar(String message, View anchor) {
        _show(message, anchor, Color.parseColor("#2E7D32"));
    }

    public void WarningSnackbar(String message, View anchor) {
        _show(message, anchor, Color.parseColor("#E65100"));
    }

    /**
     * The colour is set on the snackbar's own view, so only the background changes and the text
     * keeps its default style.
     */
    private void _show(String message, View anchor, int color) {
        Snackbar snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }
}
