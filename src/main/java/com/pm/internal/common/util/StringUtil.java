package com.pm.internal.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Text checks and the date and time formats the vendors use. Day boundaries are taken in GMT+8,
 * the merchants' time zone.
 */
public class StringUtil {
    /** yy's times, read and written (YYYY-MM-DD HH24:MI:SS) */
    public static final String PATTERN_DATE_FORMAT_YY = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_TIME_FORMAT_YY = "yyyy-MM-dd HH:mm:ss";

    private static final TimeZone GMT8 = TimeZone.getTimeZone("GMT+8");
    /** cq's API times are in UTC-4, with the offset written out */
    private static final ZoneOffset CQ_OFFSET = ZoneOffset.ofHours(-4);

    public static boolean isEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * The date moved by the given number of hours.
     */
    public static Date getOffsetTime(Date date, int hours) {
        return new Date(date.getTime() + hours * 3600_000L);
    }

    /**
     * 00:00:00.000 of the date's day.
     */
    public static Date getDayStartTime(Date date) {
        Calendar calendar = Calendar.getInstance(GMT8);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 23:59:59.999 of the date's day.
     */
    public static Date getDayEndTime(Date date) {
        return new Date(getDayStartTime(date).getTime() + 24 * 3600_000L - 1);
    }

    /**
     * The date as evolution's query time (yyyy-MM-dd'T'HH:mm:ss'Z'), written from GMT+8 clock time:
     * callers shift the date by -8 hours first.
     */
    public static String getEvoTime(Date date) {
        return getStringFormatTime(date, "yyyy-MM-dd'T'HH:mm:ss'Z'");
    }

    /**
     * An ISO-8601 UTC time (with or without zone; without counts as UTC) as epoch milliseconds.
     */
    public static Long getUtcToGmtTime(String utcTime) {
        if (isEmpty(utcTime)) {
            return null;
        }
        try {
            return OffsetDateTime.parse(utcTime).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return LocalDateTime.parse(utcTime.replace(' ', 'T')).toInstant(ZoneOffset.UTC).toEpochMilli();
        }
    }

    /**
     * The date as cq's query time, RFC 3339 in UTC-4 (e.g. 2021-01-01T08:00:00-04:00).
     */
    public static String getCqTime(Date date) {
        return OffsetDateTime.ofInstant(date.toInstant(), CQ_OFFSET).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /**
     * A cq time with its offset as epoch milliseconds; null when empty.
     */
    public static Long getCqTimeToGmt(String cqTime) {
        if (isEmpty(cqTime)) {
            return null;
        }
        return OffsetDateTime.parse(cqTime).toInstant().toEpochMilli();
    }

    /**
     * The date written in GMT+8 with the pattern.
     */
    public static String getStringFormatTime(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(GMT8);
        return format.format(date);
    }

    /**
     * A GMT+8 time read with the pattern; null when it is empty or does not parse.
     */
    public static Date getDateFormatTime(String time, String pattern) {
        if (isEmpty(time)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(GMT8);
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
