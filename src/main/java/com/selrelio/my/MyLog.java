/*
 * Prints a message to standard error, prefixed with the caller's file, line and method, and does
 * so only while isOpenLog is true.
 */
package com.selrelio.my;

public abstract class MyLog {
	public static boolean isOpenLog=false;
	public static void Log(String message){
		if (isOpenLog) {
			// Index 1 of a new stack trace is Log's caller; Log2 uses index 2, its caller's
			// caller.
			StackTraceElement st=new Exception().getStackTrace()[1];
			StringBuffer sb =new StringBuffer("[").append(st.getFileName()).append(" | ")
					.append(st.getLineNumber()).append(" | ").append(st.getMethodName()).append("]");
			System.err.println(sb.toString()+"::"+message);
		}
	}
	public static void Log2(String message){
		if (isOpenLog) {
			StackTraceElement st=new Exception().getStackTrace()[2];
			StringBuffer sb =new StringBuffer("[").append(st.getFileName()).append(" | ")
			.append(st.getLineNumber()).append(" | ").append(st.getMethodName()).append("]");
			System.err.println(sb.toString()+"::"+message);
		}
	}
}
