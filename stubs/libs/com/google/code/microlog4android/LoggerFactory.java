// Stand-in for microlog4android (not served here): getLogger() names the logger after the calling class.
package com.google.code.microlog4android;

public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        return new Logger(stack.length > 1 ? stack[1].getClassName() : "microlog");
    }
}
