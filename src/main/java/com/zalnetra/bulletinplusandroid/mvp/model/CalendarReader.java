package com.zalnetra.bulletinplusandroid.mvp.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CalendarReader {

    private String[] lines;

    public CalendarReader(String text) {
        // Splits on "\n" only, so lines from CRLF text keep a trailing '\r'.
        lines = text.split("\\n");
    }

    public long getStart() {
        return getDateByKey("DTSTART");
    }

    public long getEnd() {
        return getDateByKey("DTEND");
    }

    public String getTitle() {
        return getStringByKey("SUMMARY");
    }

    public String getLocation() {
        return getStringByKey("LOCATION");
    }

    /**
     * Reads the first line containing the key, such as "DTSTART:20240105T093000", as local time
     * 09:30 on that date and returns epoch millis, or 0 if no line matches or the date fails to
     * parse. A value with no time part, such as an all-day "DTSTART:20240105", is read as midnight.
     */
    private long getDateByKey(String key) {
        try {
            for (String line : lines) {
                // A substring match, so a key that appears inside another property name or value
                // also matches.
                if (line.contains(key)) {
                    line = line.replace(key + ":", "");
                    String[] date = line.split("T");
                    Date parsedDate = new SimpleDateFormat("yyyyMMdd").parse(date[0]);
                    int year = parsedDate.getYear();
                    int month = parsedDate.getMonth();
                    int day = parsedDate.getDate();

                    // A "T" time part has at least four digits.
                    int hour = date.length > 1 ? Integer.parseInt(date[1].substring(0, 2)) : 0;
                    int minutes = date.length > 1 ? Integer.parseInt(date[1].substring(2, 4)) : 0;

                    Date targetDate = new Date(year, month, day, hour, minutes, 0);
                    return targetDate.getTime();
                }
            }
            return 0;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Returns the first matching line without its "KEY:" prefix and with every backslash removed;
     * returns the literal "Empty" when no line matches.
     */
    private String getStringByKey(String key) {
        for (String line : lines) {
            if (line.contains(key)) {
                line = line.replace(key + ":", "");
                line = line.replace("\\", "");
                return line;
            }
        }
        return "Empty";
    }
}
