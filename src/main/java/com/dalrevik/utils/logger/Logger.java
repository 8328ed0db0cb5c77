/*
 * Reports exceptions for crash reporting: LogException reads the stack frame at depth 3 and
 * formats the current time, file, simple class name, method and line into a message. It passes
 * that message and then the exception itself to App.Companion.
 */
package com.dalrevik.utils.logger;

import com.dalrevik.App;

import java.util.Date;
import java.util.Locale;

public class Logger {

    public static void Log(String message) {
        final StackTraceElement m = Thread.currentThread().getStackTrace()[3];
    }

    public static void LogException(Exception e) {
        final StackTraceElement m = Thread.currentThread().getStackTrace()[3];
        String className = m.getClassName();
        // Keeps only the simple class name, e.g. "a.b.Foo" becomes "Foo".
        className = className.substring(className.lastIndexOf(".") + 1);
        App.Companion.sendCrashlyticsMessage(String.format(Locale.getDefault(), "Data: %s\nFile name: %s\nClass name: %s\nMethod Name: %s\nLine Number: %d\n=======\n", new Date().toString(), m.getFileName(), className, m.getMethodName(), m.getLineNumber()));
        App.Companion.sendCrashlyticsException(e);
    }

}
