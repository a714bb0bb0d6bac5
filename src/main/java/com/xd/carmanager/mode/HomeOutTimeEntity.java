/*
 * Holds one named row of out and will-out counts, optionally tagged with a date. All four values
 * are Strings given through a constructor and changeable afterwards by setters.
 */
package com.xd.carmanager.mode;

import java.io.Serializable;

/**
 * Because both constructors take arguments, the class has no no-arg constructor, so tools that
 * create beans reflectively without arguments cannot instantiate it.
 */
public class HomeOutTimeEntity implements Serializable{
    private String name;

    /**
     * The counts are Strings, so sums or comparisons need parsing first, and a non-numeric value
     * fails only then.
     */
    private String outCount;

    private String willOutCount;

    private String date;  //日期



    /**
     * The three-argument form leaves date null, so callers reading it must handle that case.
     */
    public HomeOutTimeEntity(String name, String outCount, String willOutCount) {
        this.name = name;
        this.outCount = outCount;
        this.willOutCount = willOutCount;
    }

    public HomeOutTimeEntity(String name, String outCount, String willOutCount,String date) {
        this.name = name;
        this.outCount = outCount;
        this.willOutCount = willOutCount;
        this.date = date;
    }



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOutCount() {
        return outCount;
    }

    public void setOutCount(String outCount) {
        this.outCount = outCount;
    }

    public String getWillOutCount() {
        return willOutCount;
    }

    public void setWillOutCount(String willOutCount) {
        this.willOutCount = willOutCount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
