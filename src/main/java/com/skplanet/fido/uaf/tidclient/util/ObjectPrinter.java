/*
 * Reflection and stack helpers for debug text. printFields and printGetters render an object's
 * public fields, or its own public get-prefixed methods, as "[name::value]  , " entries. urlEncode
 * percent-encodes in UTF-8. buildTrace formats three caller frames the way Logger.callerTrace
 * formats two, using its own copies of findCallerIndex and simpleName.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;

/**
 *
 * Object 에 대한 Getter/ Field의 출력을 도와준다
 */
public class ObjectPrinter {

    /**
     * getFields covers public fields, inherited ones included. A field that cannot be read is left
     * out silently, and o must not be null.
     */
    public static String printFields(Object o) {
        StringBuilder b = new StringBuilder();
        Field fields[] = o.getClass().getFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            try {
                b.append("["). append(field.getName()).append("::").append(field.get(o)).append("]").append("  , ");
            } catch (Exception e) {
            }
        }
        return b.toString();

    }


    /**
     * Only methods declared by the runtime class itself count, so inherited getters and getClass
     * are left out. A getter that needs arguments fails in invoke and is skipped like any other
     * getter that throws.
     */
    public static String printGetters(Object o) {
        StringBuilder b = new StringBuilder();
        Method[] methods = o.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            if (method.getDeclaringClass() == o.getClass() && method.getName().startsWith("get")) {
                try {
                    b.append("["). append(method.getName() ).append("::").append(method.invoke(o)).append("]").append("  , ");
                } catch (Exception e) {
                }
            }
        }
        return b.toString();
    }

    public static String simpleName(String className) {
        if (TextUtils.isEmpty(className)) {
            return "";
        }
        return className.substring(className.lastIndexOf(".") + 1);
    }

    /**
     * If the charset is refused, param is returned unencoded.
     */
    public static String urlEncode(String param) {
        try {
            return URLEncoder.encode(param, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return param;
    }

    /**
     * Compares frames with Logger's class name, not this class's, and starts at a fixed index of
     * 5, as Logger does with its default offset.
     */
    public static int findCallerIndex(StackTraceElement[] steArray) {
        //stackOffset 만큼 건너 띈다.
        String loggerName = Logger.class.getName();
        int callerIndex =-1;
        int stackOffset = 5;
        for (int i=stackOffset; i<steArray.length ; i++){
            String className = steArray[i].getClassName();
            if( !(TextUtils.equals(className, loggerName))){
                callerIndex = i-1;
                break;
            }
        }
        return callerIndex;
    }

    public static String buildTrace(String classTag) {
        StackTraceElement[] steArray = Thread.currentThread().getStackTrace();
        int callerIndex = findCallerIndex(steArray);
        // Three frames past callerIndex are printed, outermost first and each indented further.
        // With callerIndex 6, that is frames 9, 8 and 7.
        int callerOffset =3;
        int overFlow = callerIndex+callerOffset;
        if(overFlow > steArray.length){
            callerOffset = steArray.length-callerIndex-1;
        }
        StringBuilder builder = new StringBuilder();
        String space =" ";
        for (int i = callerOffset; i >= 1; i--) {
            if (callerIndex+i < steArray.length) {
                StackTraceElement ste = steArray[callerIndex+i];
                String traceTag =  classTag;
                builder.append(traceTag).append(space).append(simpleName(ste.getClassName())).append(".").append(ste.getMethodName())
                        .append(" ").append(" (").append(ste.getFileName()).append(":").append(ste.getLineNumber()).append(")");
                space += "   ";
                if(callerOffset == i){
                    builder.append("\n");
                }
            }
        }
        return builder.toString();
    }

}
