// Stand-in for the script runtime's @Static marker, which the compiled script code carries.
package com.sun.javafx.runtime.annotation;

public @interface Static {
}
