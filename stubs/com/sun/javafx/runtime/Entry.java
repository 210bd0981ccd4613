// Stand-in for the script runtime's launcher: runs a script class's javafx$run$ on the Swing event
// thread and shows the Stage it returns. Usage: Entry <script class> [arguments...]
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import javafx.stage.Stage;
import javafx.stage.StageWindow;
import javax.swing.SwingUtilities;

public class Entry {
    /** The thread that loaded the script class, which is also the one that delivers the mouse. */
    public static Thread uiThread;

    public static void main(String[] args) throws Exception {
        ObjectArraySequence<String> scriptArgs = new ObjectArraySequence<>(args.length - 1, TypeInfo.getTypeInfo());
        for (int i = 1; i < args.length; i++) {
            scriptArgs.add(args[i]);
        }
        SwingUtilities.invokeAndWait(() -> {
            try {
                Object stage = Class.forName(args[0]).getMethod("javafx$run$", Sequence.class).invoke(null, scriptArgs);
                new StageWindow((Stage) stage);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot run script " + args[0], e);
            }
        });
    }
}
