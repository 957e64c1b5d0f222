package com.bl.twd.utils;

/**
 * All logging and file-saving methods here are empty, so calling them has no effect. Only the path
 * fields are computed.
 */
public class LogUtils {


    /**
     * Both paths are built once at class load from the log directory.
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
        saveLogFile2(sFilePath, content, true);
    }

    public static void getLogFile2(){
    }


    public static void saveLogFile2(String filePath,String content,boolean isCreate){
    }

    private static String wrapperContent(int lineType, String body) {
        return body;
    }
}
