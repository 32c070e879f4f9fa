// Stand-in for Persian Material DateTimePicker (com.mohamadamin:PersianMaterialDateTimePicker:1.2.1), not served by any registry here: only the members this app calls.
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/** A Jalali (Persian) date picker: day, month and year wheels; months are 0-based as in the listener. */
public class DatePickerDialog extends DialogFragment {
    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final int[] BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060,
            2097, 2192, 2262, 2324, 2394, 2456, 3178};

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener mListener;
    private int mYear, mMonth, mDay;

    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.mListener = callBack;
        dialog.mYear = year;
        dialog.mMonth = monthOfYear;
        dialog.mDay = dayOfMonth;
        return dialog;
    }

    /**
     * This stub builds plain NumberPicker wheels for day, month and year inside an AlertDialog,
     * unlike the library, whose dialog shows a month calendar grid with a separate year list.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        final NumberPicker year = wheel(context, mYear - 100, mYear + 100, mYear);
        final NumberPicker month = wheel(context, 0, 11, mMonth);
        month.setDisplayedValues(MONTHS);
        final NumberPicker day = wheel(context, 1, monthLength(mYear, mMonth), mDay);
        NumberPicker.OnValueChangeListener fitDays = (p, o, n) -> day.setMaxValue(monthLength(year.getValue(), month.getValue()));
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        row.addView(day);
        row.addView(month);
        row.addView(year);
        return new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton("تأیید", (d, w) -> {
                    if (mListener != null) mListener.onDateSet(this, year.getValue(), month.getValue(), day.getValue());
                })
                .setNegativeButton("انصراف", null)
                .create();
    }

    private static NumberPicker wheel(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    /** Days in a Jalali month (month 0-based). */
    static int monthLength(int year, int month) {
        return month < 6 ? 31 : month < 11 ? 30 : isLeap(year) ? 30 : 29;
    }

    /** Jalali leap years from the astronomical break years of the 33-year cycles (valid for years -61..3177). */
    static boolean isLeap(int year) {
        int jp = BREAKS[0], jump = 0;
        for (int i = 1; i < BREAKS.length; i++) {
            jump = BREAKS[i] - jp;
            if (year < BREAKS[i]) break;
            jp = BREAKS[i];
        }
        int n = year - jp;
        if (jump - n < 6) n = n - jump + (jump + 4) / 33 * 33;
        int leap = Math.floorMod(Math.floorMod(n + 1, 33) - 1, 4);
        return leap == 0;
    }
}
