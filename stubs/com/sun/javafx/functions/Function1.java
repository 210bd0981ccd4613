// Stand-in for the script runtime's Function1: a one-argument function that calls its owner's
// invoke$ with the function number it was made with.
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXObject;

public class Function1<R, A> {
    private final FXObject owner;
    private final int number;

    public Function1(FXObject owner, int number) {
        this.owner = owner;
        this.number = number;
    }

    @SuppressWarnings("unchecked")
    public R invoke(A argument) {
        return (R) owner.invoke$(number, argument, null, null);
    }
}
