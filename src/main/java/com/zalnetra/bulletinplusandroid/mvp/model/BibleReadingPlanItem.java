/*
 * Holds one reading-plan entry: a title plus a date parsed from "MM/dd/yyyy" text, with its
 * Calendar month, day of month and day of week worked out once in the constructor.
 */
package com.zalnetra.bulletinplusandroid.mvp.model;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BibleReadingPlanItem {

    private int month;
    private int day;
    private int dateNumber;
    private String title;
    private Date date;

    public BibleReadingPlanItem(String date, String title) {
        this.title = title;
        DateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        try {
            this.date = format.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(this.date.getTime());
            // Calendar.MONTH is zero-based, so "03/15/2024" gives month 2, dateNumber 15 and day
            // Calendar.FRIDAY (6).
            month = calendar.get(Calendar.MONTH);
            dateNumber = calendar.get(Calendar.DAY_OF_MONTH);
            day = calendar.get(Calendar.DAY_OF_WEEK);
        } catch (ParseException e) {
            e.printStackTrace();
            // After a parse failure all three fields are 0 and date stays null, so getDate()
            // returns null.
            month = 0;
            dateNumber = 0;
            day = 0;
        }
    }


    public Date getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public int getMonth() {
        return month;
    }

    public int getDateNumber() {
        return dateNumber;
    }

    public int getDay() {
        return day;
    }
}
