// Stand-in for the script runtime's Sequences: assigns a sequence variable of a script object.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXObject;

public class Sequences {
    public static void set(FXObject target, int varNum, Sequence<?> value) {
        target.set$(varNum, value);
    }
}
