// Stand-in for photopicker (not served here): pick one photo or several.
package com.foamtrace.photopicker;

public enum SelectModel {
    SINGLE, MULTI
}
