/*
 * Offers many logging entry points whose output methods all have empty bodies, so every call does
 * nothing. The convenience overloads all funnel into d(tag, content), e(tag, content) or d(tag,
 * profix, tr), with KEY as the default tag.
 */
package com.bl.twd.utils;

public class LogUtils {


    /**
     * Both paths are built once, when the class loads, from CommonConfig.getLogPath(), so a later
     * change to that path is not picked up.
     */
    public static String sFilePath=CommonConfig.getLogPath()+"log.txt";
    public static String alFilePath=CommonConfig.getLogPath()+"al_log/debug.log";

    public static final boolean isDebug = false;

    private static String KEY = "logg";

    private static final String SUFFIX = ".java";

    public static void d(String tag, String profix, Throwable tr) {
    }

    public static void e(String content) {
    }

    public static void e(String tag, String content) {
    }

    public static void d(String tag, String content) {
    }

    public static void saveLogFile(String content) {
    }

    public static void saveLogFile2(String content) {
        // Writes to sFilePath with isCreate set to true, through the three-argument overload.
        saveLogFile2(sFilePath, content, true);
    }

    public static void getLogFile2(){
    }


    public static void saveLogFile2(String filePath,String content,boolean isCreate){
    }

    /*
     * 项目各处使用的日志方法，与上面的方法一样不输出
     */
    public static void d(String content) {
        // Every single-argument form tags its message with KEY.
        d(KEY, content);
    }

    public static void i(String content) {
        d(KEY, content);
    }

    public static void log(Object content) {
        d(KEY, String.valueOf(content));
    }

    public static void info(String content) {
        d(KEY, content);
    }

    public static void debug(String content) {
        d(KEY, content);
    }

    public static void debug(String tag, String content) {
        d(tag, content);
    }

    public static void info(String tag, String content) {
        d(tag, content);
    }

    public static void logDebug(String content) {
        d(KEY, content);
    }

    public static void logDebugTagged(String tag, String content) {
        d(tag, content);
    }

    public static void warn(String content) {
        e(KEY, content);
    }

    public static void logWarn(String content) {
        e(KEY, content);
    }

    public static void error(String content) {
        e(KEY, content);
    }

    public static void error(String content, Throwable tr) {
        // Routes through the Throwable form of d, not through e, even though the method is named
        // error.
        d(KEY, content, tr);
    }

    public static void error(String tag, String content, Throwable tr) {
        d(tag, content, tr);
    }

    public static void loge(String content) {
        e(KEY, content);
    }

    public static void logError(String content) {
        e(KEY, content);
    }

    public static void logErrorWithThrowable(String content, Throwable tr) {
        d(KEY, content, tr);
    }

    public static void logException(Throwable tr) {
        // Passes an empty prefix, so only the Throwable is handed on.
        d(KEY, "", tr);
    }

    private static String wrapperContent(int lineType, String body) {
        // Returns body unchanged whatever lineType is.
        return body;
    }
}
