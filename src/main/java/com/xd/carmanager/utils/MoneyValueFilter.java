package com.xd.carmanager.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a field hold only an amount: digits with at most one decimal point and two decimals, e.g.
 * "1200" or "1200.50". A typed "." at the start becomes "0.". Deleting is always allowed.
 */
public class MoneyValueFilter implements InputFilter {

    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (end <= start) {
            return null;
        }
        String input = source.subSequence(start, end).toString();
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (".".equals(result)) {
            return "0.";
        }
        String pattern = "\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?";
        return result.matches(pattern) ? null : "";
    }
}
