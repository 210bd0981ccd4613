// Stand-in for the script runtime's FXObject: the type every script object has, through which
// functions, dependencies and sequence assignments reach it.
package com.sun.javafx.runtime;

public interface FXObject {
    Object invoke$(int functionNum, Object param1, Object param2, Object[] params);

    boolean update$(FXObject instance, int depNum, int sparse, int length, int descend, int phase);

    void set$(int varNum, Object value);
}
