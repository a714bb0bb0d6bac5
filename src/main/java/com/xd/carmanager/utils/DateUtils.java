/*
 * Converts between Date values and strings in a few fixed patterns, adds days, months and years,
 * and builds relative time labels. Three shared formatters (full date-time, yyyy-MM-dd, yyyy) are
 * created once in the static block and used by most methods. Calls that take an explicit pattern
 * build a new formatter each time. The parsing helpers print the stack trace on a ParseException
 * and return the current time instead, so callers never see the exception; showTime relies on
 * this.
 */
package com.xd.carmanager.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    private static SimpleDateFormat simpleDateFormat;
    private static SimpleDateFormat simpleDateFormat_yyyy_MM_dd;
    private static SimpleDateFormat simpleDateFormat_yyyy;
    static {
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        simpleDateFormat_yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat_yyyy = new SimpleDateFormat("yyyy");
    }

    public static String format(Date date) {
        return simpleDateFormat.format(date);
    }

    /**
     * Empty input returns "". Otherwise the text is parsed as a full date-time and formatted back
     * the same way; text that fails to parse comes back as the current time.
     */
    public static String format(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        return simpleDateFormat.format(formatDateAndTime(date));
    }


    public static String formatYMD(Date date) {
        return simpleDateFormat_yyyy_MM_dd.format(date);
    }


    public static String formatY(Date date) {
        return simpleDateFormat_yyyy.format(date);
    }


    /**
     * 日期格式转换
     */
    public static String format(Date date, String keyWord) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(keyWord);
        return dateFormat.format(date);
    }


    /**
     * Empty input is replaced by an all-zero date string before parsing. Any parse failure gives
     * the current time, so the result is never null.
     */
    public static Date formatDate(String time) {
        try {
            if (TextUtils.isEmpty(time)) {
                time = "0000-00-00";
            }
            return simpleDateFormat_yyyy_MM_dd.parse(time);
        } catch (ParseException e) {

            e.printStackTrace();
        }

        return new Date();
    }

    public static Date formatDate(String time,String format) {
        try {
            if (TextUtils.isEmpty(time)||TextUtils.isEmpty(format)) {
                return new Date();
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            return dateFormat.parse(time);
        } catch (ParseException e) {

            e.printStackTrace();
        }

        return new Date();
    }

    public static Date formatDateAndTime(String time) {
        try {
            if (TextUtils.isEmpty(time)) {
                time = "0000-00-00 00:00:00";
            }
            return simpleDateFormat.parse(time);
        } catch (ParseException e) {

            e.printStackTrace();
        }

        return new Date();
    }

    public static String format_yyyy_MM_dd(Date date) {
        return simpleDateFormat_yyyy_MM_dd.format(date);
    }

    /**
     * Adds number + 1 days, so 0 gives the next day and -1 gives the same day.
     */
    public static Date dateYyOperationDay(Date date,int number){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, number+1);
        return calendar.getTime();
    }

    /**
     * 年份计算
     */
    public static String yearCalculate(Date date, int i) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, i);

        // Calendar.add keeps the day in range, so a 29 February moved by one year becomes 28
        // February.
        return formatYMD(calendar.getTime());
    }

    /**
     * 月份计算
     */
    public static String monthCalculate(Date date, int i) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The day is clamped to the target month: 31 January plus one month lands on the last day
        // of February.
        calendar.add(Calendar.MONTH, i);

        return formatYMD(calendar.getTime());
    }

    /**
     * The pattern accepts one- or two-digit month and day and ignores text after the date. An
     * input with month 4 and day 26 comes out with month 04. Unparsable input gives "".
     */
    public static String dateMap(String time){

        //2016-4-26 00:00:00
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");

        Date parse=null;
        try {
            parse = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(parse==null){
            return "";
        }

        return simpleDateFormat_yyyy_MM_dd.format(parse);
    }


    /**
     * True when date1 is at or before this moment minus 30 days, so a date exactly 30 days old
     * counts.
     */
    public static boolean dateLess30(Date date1){

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, -30);
        Date d = calendar.getTime();

        if(date1.getTime()<=d.getTime()){
            return true;
        }else{
            return false;
        }

    }

    /**
     * True when date1 is at or before the current moment, so the current moment itself counts.
     */
    public static boolean dateLessCureent(Date date1){

        Date d = new Date();

        if(date1.getTime()<=d.getTime()){
            return true;
        }else{
            return false;
        }

    }

    public static String showTime(String timeStr){
        return showTime(timeStr,"yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Measures the absolute gap, so future times get the same labels as past ones. A gap of 999 ms
     * gives 刚刚, 45 s gives 45秒前, and 5 min gives 5分钟前. From one hour up to 365 days the label is
     * MM.dd HH:mm, and beyond that it includes the year. Text that fails to parse becomes the
     * current time and shows as 刚刚.
     */
    public static String showTime(String timeStr,String format){
        String r="";
        if(TextUtils.isEmpty(timeStr)||TextUtils.isEmpty(format)){
            return r;
        }

        Date cTime=formatDate(timeStr,format);
        long nowTimeLong=System.currentTimeMillis();
        long cTimeLong=cTime.getTime();

        long result=Math.abs(nowTimeLong-cTimeLong);

        if(result<1000*60){//一分钟内
            long second=result/1000;
            if(second==0){
                r="刚刚";
            }else{
                r=second+"秒前";
            }
        }else if(result>=1000*60&&result<1000*60*60){
            long minute=result/(1000*60);

            r=minute+"分钟前";

        }else if(result>=(1000*60*60)&&result<(1000L*60*60*24*365)){//一年内
            r=format(cTime,"MM.dd HH:mm");
        }else{
            r=format(cTime,"yyyy.MM.dd HH:mm");
        }

        return r;

    }

    /**
     * Compares the two days as yyyy-MM-dd strings, so the time of day is ignored. Empty or
     * unparsable input is checked as the fallback value from formatDate.
     */
    public static boolean isToday(String sdate) {
        boolean b = false;
        Date time = formatDate(sdate);
        Date today = new Date();
        if (time != null) {
            String nowDate = simpleDateFormat_yyyy_MM_dd.format(today);
            String timeDate = simpleDateFormat_yyyy_MM_dd.format(time);
            if (nowDate.equals(timeDate)) {
                b = true;
            }
        }
        return b;
    }

    /**
     * Gives the length of the date's month, for example 29 for February in a leap year and 30 for
     * April.
     */
    public static int getDaysOfMonth(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

}
