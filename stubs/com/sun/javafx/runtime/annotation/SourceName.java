// Stand-in for the script runtime's @SourceName: the name a compiled member has in the script source.
package com.sun.javafx.runtime.annotation;

public @interface SourceName {
    String value();
}
