// Stand-in for the script runtime's ErrorHandler: reports an exception thrown while a binding was
// evaluated, which the bound getter then replaces with a default value.
package com.sun.javafx.runtime;

public class ErrorHandler {
    public static void bindException(RuntimeException e) {
        System.err.println("Exception in binding: " + e);
        e.printStackTrace();
    }
}
