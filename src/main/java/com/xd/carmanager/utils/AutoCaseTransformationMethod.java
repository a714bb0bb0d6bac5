package com.xd.carmanager.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the letters typed into a field (plate numbers, VINs) in upper case. Only the display
 * changes; getText() still returns what was typed.
 */
public class AutoCaseTransformationMethod extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
