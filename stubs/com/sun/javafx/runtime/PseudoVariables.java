// Stand-in for the script runtime's PseudoVariables: the values of a script's __FILE__ and __DIR__.
package com.sun.javafx.runtime;

public class PseudoVariables {
    /** The URL of the class file, in a folder or in a jar. */
    public static String get__FILE__(Class<?> scriptClass) {
        return scriptClass.getResource("/" + scriptClass.getName().replace('.', '/') + ".class").toString();
    }

    /** The URL of __FILE__ up to and including its last '/'. */
    public static String get__DIR__(String file) {
        return file.substring(0, file.lastIndexOf('/') + 1);
    }
}
