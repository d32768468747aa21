/*
 * Solver row holding a set of variables plus row metadata. addVariable and removeVariable keep the
 * variables as a duplicate-free packed prefix of length size. substituteInto rewrites each held
 * variable's definition, replacing every entry for a given variable's row with that variable's own
 * definition, and then empties the set. clear resets the metadata.
 */
package app.feed;

import java.util.Arrays;

public final class SolverRow {
    public float constant;
    public int variableId = -1;
    public int pivotId = -1;
    public int flags = 0;
    public float[] coefficients = new float[7];
    public SolverVariable[] variables = new SolverVariable[8];
    public int size = 0;
    public Integer strength;
    public static int sNextId = 1;
    public int count = 0;

    public SolverRow(Integer strength) {
        this.strength = strength;
    }

    /**
     * Only size returns to 0; old references stay in the array but lie beyond size and are
     * ignored.
     */
    public void clear() {
        this.strength = Constants.BOTTOM;
        this.count = 0;
        this.variableId = -1;
        this.pivotId = -1;
        this.constant = 0.0f;
        this.size = 0;
        this.flags = 0;
    }

    public void addVariable(SolverVariable solverVariable) {
        // Identity scan keeps entries unique; adding a variable that is already present does
        // nothing.
        for (int i = 0; i < this.size; i++) {
            if (this.variables[i] == solverVariable) {
                return;
            }
        }
        SolverVariable[] solverVariableArr = this.variables;
        // When full, capacity doubles; e.g. the ninth add grows 8 slots to 16.
        if (this.size >= solverVariableArr.length) {
            this.variables = Arrays.copyOf(solverVariableArr, solverVariableArr.length * 2);
        }
        SolverVariable[] solverVariableArr2 = this.variables;
        int i2 = this.size;
        solverVariableArr2[i2] = solverVariable;
        this.size = i2 + 1;
    }

    public void removeVariable(SolverVariable solverVariable) {
        int i = 0;
        int i2 = -1;
        int i3 = 0;
        // Finds the first slot holding the variable by identity; i2 stays -1 if it is absent, and
        // then nothing changes.
        while (true) {
            int i4 = this.size;
            if (i3 >= i4) {
                break;
            } else if (this.variables[i3] == solverVariable) {
                i2 = i3;
                break;
            } else {
                i3++;
            }
        }
        if (i2 != -1) {
            while (true) {
                // Shifts each later entry one slot left to close the gap; e.g. removing index 1 of
                // size 4 copies slot 2 to 1 and 3 to 2, and size becomes 3.
                if (i >= (this.size - i2) - 1) {
                    break;
                }
                SolverVariable[] solverVariableArr = this.variables;
                int i5 = i2 + i;
                solverVariableArr[i5] = solverVariableArr[i5 + 1];
                i++;
            }
            this.size--;
        }
    }

    public void substituteInto(SolverVariable solverVariable) {
        // The bound is fixed before the loop; size is cleared only after every variable is
        // processed.
        int count = this.size;
        for (int i = 0; i < count; i++) {
            SolverVariable solverVariable2 = this.variables[i];
            ArrayRow arrayRow = solverVariable2.definition;
            boolean contains = true;
            // scan again after every substitution, removing the row changes the linked entries
            while (contains) {
                contains = false;
                int head = arrayRow.head;
                int i1 = 0;
                // Walks the definition's linked entries from head through nextIndex, stopping
                // after size steps as well.
                while (head != -1 && i1 < arrayRow.size) {
                    SolverRow row = solverVariable.row;
                    // For a matching entry with coefficient f, the entry is removed, f times each
                    // term of the substituted variable's definition is added, and f times its
                    // computed value is added to the held variable.
                    if (arrayRow.variableIds[head] == row.variableId) {
                        float f = arrayRow.coefficients[head];
                        arrayRow.removeRow(row, false);
                        ArrayRow definition = solverVariable.definition;
                        int i2 = definition.head;
                        int i3 = 0;
                        while (i2 != -1 && i3 < definition.size) {
                            arrayRow.addToVariable(arrayRow.cache.indexedVariables[definition.variableIds[i2]], definition.coefficients[i2] * f, false);
                            i2 = definition.nextIndex[i2];
                            i3++;
                        }
                        solverVariable2.computedValue += solverVariable.computedValue * f;
                        contains = true;
                        break;
                    }
                    head = arrayRow.nextIndex[head];
                    i1++;
                }
            }
        }
        this.size = 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("").append((String) null).toString();
    }
}
