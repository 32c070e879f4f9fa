// Stand-in for Persian Material DateTimePicker (com.mohamadamin:PersianMaterialDateTimePicker:1.2.1), not served by any registry here: only the members this app calls.
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

/** The picker view of TimePickerDialog: hour and minute wheels, plus a before/after-noon wheel in 12-hour mode. */
public class RadialPickerLayout extends LinearLayout {
    private final NumberPicker mHour, mMinute, mAmPm;
    private final boolean mIs24HourMode;

    RadialPickerLayout(Context context, int hourOfDay, int minute, boolean is24HourMode) {
        super(context);
        mIs24HourMode = is24HourMode;
        setGravity(Gravity.CENTER);
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
        mHour = wheel(context, is24HourMode ? 0 : 1, is24HourMode ? 23 : 12,
                is24HourMode ? hourOfDay : (hourOfDay + 11) % 12 + 1);
        mMinute = wheel(context, 0, 59, minute);
        mMinute.setFormatter(v -> String.format(Locale.getDefault(), "%02d", v));
        mAmPm = wheel(context, 0, 1, hourOfDay < 12 ? 0 : 1);
        mAmPm.setDisplayedValues(new String[]{"ق.ظ", "ب.ظ"});
        addView(mHour);
        addView(mMinute);
        if (!is24HourMode) addView(mAmPm);
    }

    private static NumberPicker wheel(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    public int getHours() {
        return mIs24HourMode ? mHour.getValue() : mHour.getValue() % 12 + 12 * mAmPm.getValue();
    }

    public int getMinutes() {
        return mMinute.getValue();
    }
}
