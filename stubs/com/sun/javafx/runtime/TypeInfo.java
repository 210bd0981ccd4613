// Stand-in for the script runtime's TypeInfo: the element type that a sequence is built with.
package com.sun.javafx.runtime;

public class TypeInfo {
    private static final TypeInfo OBJECT = new TypeInfo();

    public static TypeInfo getTypeInfo() {
        return OBJECT;
    }
}
