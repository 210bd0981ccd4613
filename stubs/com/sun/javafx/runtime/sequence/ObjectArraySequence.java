// Stand-in for the script runtime's ObjectArraySequence: a Sequence built by adding its elements.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;
import java.util.ArrayList;

public class ObjectArraySequence<T> extends ArrayList<T> implements Sequence<T> {
    public ObjectArraySequence(int capacity, TypeInfo elementType) {
        super(capacity);
    }
}
