// Stand-in for the script runtime's Sequence: an ordered series of values.
package com.sun.javafx.runtime.sequence;

public interface Sequence<T> extends Iterable<T> {
}
