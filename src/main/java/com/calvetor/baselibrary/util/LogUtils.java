/*
 * Writes Android log lines under one shared tag, prefixed with the calling file, method and line,
 * and filters them by a numeric level. A message is logged only when logLevel is greater than the
 * method's own level: the default 6 lets every level through, and setLogLevel(3) keeps only error
 * and warn. Caller details go from a fresh stack trace into shared static fields, and each logging
 * method holds the class lock while it records and formats them, so one call's details cannot end
 * up in another call's prefix.
 */
package com.calvetor.baselibrary.util;

import android.util.Log;

/**
 * 封装的log打印工具
 */
public class LogUtils {

	private static int logLevel = 6;
	private static int errorLevel = 1;
	private static int warnLevel = 2;
	private static int infoLevel = 3;
	private static int debugLevel = 4;
	private static int verboseLevel = 5;
	/**
	 * One tag is used by every call until setTag replaces it.
	 */
	private static String Tag = "com.example.fastandroid";
	/**
	 * Holds the caller's source file name, not its class name. It is shared, so it is only read
	 * while the class lock is held.
	 */
	static String className;
	static String methodName;
	static int lineNumber;

	public static void setLogLevel(int newLogLevel) {
		logLevel = newLogLevel;
	}

	public static void setTag(String newTag) {
		Tag = newTag;

	}

	private static String buildMessage(String msg) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(className);
		buffer.append("[");
		buffer.append(methodName + ":" + lineNumber);

		buffer.append("]");

		buffer.append(msg);

		return buffer.toString();
	}

	private static void recordCallerInfo(StackTraceElement[] stackTraceElement) {
		if (stackTraceElement.length >= 1) {
			// Element 0 is the logging method that created the Exception; element 1 is its caller.
			className = stackTraceElement[1].getFileName();
			methodName = stackTraceElement[1].getMethodName();
			lineNumber = stackTraceElement[1].getLineNumber();
		}
	}

	/**
	 * error信息打印
	 * 
	 * @param msg
	 */
	public static void logError(String msg) {
		if (logLevel > errorLevel && msg != null) {
			synchronized (LogUtils.class) {
				recordCallerInfo(new Exception().getStackTrace());
				Log.e(Tag, buildMessage(msg));
			}
		}
	}

	/**
	 * waring信息打印
	 * 
	 * @param msg
	 */
	public static void logWarn(String msg) {
		if (logLevel > warnLevel && msg != null) {

			synchronized (LogUtils.class) {
				recordCallerInfo(new Exception().getStackTrace());
				Log.w(Tag, buildMessage(msg));
			}
		}
	}

	/**
	 * Info信息打印
	 * 
	 * @param msg
	 */
	public static void logInfo(String msg) {
		if (logLevel > infoLevel && msg != null) {
			synchronized (LogUtils.class) {
				recordCallerInfo(new Exception().getStackTrace());
				Log.i(Tag, buildMessage(msg));
			}
		}
	}

	/**
	 * 调试打印
	 * 
	 * @param msg
	 */
	public static void logDebug(String msg) {
		if (logLevel > debugLevel && msg != null) {
			synchronized (LogUtils.class) {
				recordCallerInfo(new Exception().getStackTrace());
				Log.d(Tag, buildMessage(msg));
			}
		}
	}

	/**
	 * 冗余信息打印
	 * 
	 * @param msg
	 */
	public static void logVerbose(String msg) {
		if (logLevel > verboseLevel && msg != null) {
			synchronized (LogUtils.class) {
				recordCallerInfo(new Exception().getStackTrace());
				Log.v(Tag, buildMessage(msg));
			}
		}
	}

	/**
	 * Skips both the level filter and the caller prefix.
	 */
	public static void logErrorAlways(String msg) {
		Log.e(Tag, msg);
	}

}
