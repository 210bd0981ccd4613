// Stand-in for the script runtime's FXBase: the base of every script class. It keeps the flag words
// of the slots that no subclass keeps itself, runs the initialization steps, and records and
// notifies the dependencies between variables.
package com.sun.javafx.runtime;

import java.util.ArrayList;
import java.util.List;

public class FXBase implements FXObject {
    /** Flag words of the slots whose class keeps no VFLG$ field for them. */
    private short[] flags;
    /** Registrations on this object's variables, each { varNum, dependent, depNum }. */
    private final List<Object[]> dependents = new ArrayList<>();

    /** Builds the object only; the caller runs the initialization steps. */
    public FXBase(boolean FXObjectOnly) {
    }

    public static int VCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public static int DCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    public void initialize$(boolean applyDefaults) {
        initVars$();
        if (applyDefaults) {
            for (int i = 0; i < count$(); i++) {
                varChangeBits$(i, 0, 8);
                applyDefaults$(i);
            }
        }
        complete$();
    }

    public void initVars$() {
    }

    public void complete$() {
        userInit$();
    }

    public void userInit$() {
    }

    public void applyDefaults$(int varNum) {
    }

    public Object get$(int varNum) {
        throw new IllegalArgumentException("no variable " + varNum + " in " + getClass().getName());
    }

    public void set$(int varNum, Object value) {
        throw new IllegalArgumentException("no assignable variable " + varNum + " in " + getClass().getName());
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (flags == null) {
            flags = new short[count$()];
        }
        return flags[varNum] = (short) (flags[varNum] & ~clearBits | setBits);
    }

    public boolean varTestBits$(int varNum, int mask, int value) {
        return (varChangeBits$(varNum, 0, 0) & mask) == value;
    }

    public boolean update$(FXObject instance, int depNum, int sparse, int length, int descend, int phase) {
        return false;
    }

    public Object invoke$(int functionNum, Object param1, Object param2, Object[] params) {
        throw new IllegalArgumentException("no function " + functionNum + " in " + getClass().getName());
    }

    /** Refuses an assignment to a bound variable (flag bit 0x100). */
    public void restrictSet$(int varFlags) {
        if ((varFlags & 0x100) != 0) {
            throw new IllegalStateException("cannot assign to a bound variable");
        }
    }

    public void notifyDependents$(int varNum, int phase) {
        for (Object[] d : dependents) {
            if ((Integer) d[0] == varNum) {
                ((FXObject) d[1]).update$(this, (Integer) d[2], 0, 0, 0, phase);
            }
        }
    }

    public static void addDependent$(FXObject source, int varNum, FXObject dependent, int depNum) {
        ((FXBase) source).dependents.add(new Object[] { varNum, dependent, depNum });
    }

    /** Moves a registration from oldSource's oldVar to newSource's newVar; either source may be null. */
    public static void switchDependence$(FXObject dependent, FXObject oldSource, int oldVar, FXObject newSource, int newVar, int depNum) {
        if (oldSource != null) {
            ((FXBase) oldSource).dependents.removeIf(d -> (Integer) d[0] == oldVar && d[1] == dependent && (Integer) d[2] == depNum);
        }
        if (newSource != null) {
            addDependent$(newSource, newVar, dependent, depNum);
        }
    }

    /** Maps each listed slot to its place in varNums plus 1, and every other slot to 0. */
    public static short[] makeInitMap$(int count, int[] varNums) {
        short[] map = new short[count];
        for (int k = 0; k < varNums.length; k++) {
            map[varNums[k]] = (short) (k + 1);
        }
        return map;
    }
}
