/*
 * Looks up localized month and weekday names from string-array resources, returning "Err" for
 * indexes the checks reject. Months use a zero-based index, and the weekday lookups use a
 * one-based one.
 */
package com.zalnetra.bulletinplusandroid.util;

import android.content.Context;

import com.zalnetra.bulletinplusandroid.R;

public class DateUtils {
    private static final String ERR_VALUE = "Err";

    public static String getMonth(Context context, int monthIndex) {
        String[] months = context.getResources().getStringArray(R.array.month_short);
        // Both bounds are checked: 0 gives the first entry, while a negative index or one equal to
        // the array length gives "Err".
        return (monthIndex >= months.length || monthIndex < 0) ? ERR_VALUE : months[monthIndex];
    }

    public static String getShortDayName(Context context, int dayIndex) {
        String[] days = context.getResources().getStringArray(R.array.days_short);
        // dayIndex 1 maps to days[0]; any value below 1 gives "Err".
        return dayIndex < 1 ? ERR_VALUE : days[dayIndex - 1];
    }

    public static String getDayName(Context context, int dayIndex) {
        String[] days = context.getResources().getStringArray(R.array.days);
        return dayIndex < 1 ? ERR_VALUE : days[dayIndex - 1];
    }
}
