// Stand-in for the script runtime's @Def marker, which the compiled script code carries.
package com.sun.javafx.runtime.annotation;

public @interface Def {
}
