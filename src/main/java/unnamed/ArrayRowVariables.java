/*
 * Stores a row's nonzero coefficients as a singly linked list threaded through three parallel
 * arrays: variableIds holds the variable id in each slot, values its coefficient, and nextIndices
 * the slot of the next entry, starting from head. addVariable and put walk the list, remember in
 * previous the last slot seen whose id is smaller, and link the new entry after it, so a list
 * already in ascending id order stays that way. A new entry takes the slot after tail, a slot
 * freed by removeVariable (marked NONE), or the first slot past the end after the arrays double.
 * Each link or unlink also adjusts the variable's rowUsageCount and its addToRow/removeFromRow tie
 * to owner, and pool.variablesById turns stored ids back into variables.
 */
package unnamed;

import java.util.Arrays;

public class ArrayRowVariables implements LinearRow.RowVariables {
    public static final boolean TRACE = false;
    public static final int NONE = -1;
    public static final boolean DEBUG_CHECKS = false;
    /**
     * addVariable treats any value strictly between -0.001 and 0.001 as zero: such an increment is
     * dropped, and a sum that lands there removes the entry.
     */
    public static float EPSILON = 0.001F;

    /**
     * Count of live entries; every walk stops after this many steps, whatever nextIndices holds.
     */
    public int size = 0;
    /**
     * Length of the three arrays; doubled when no free slot can be found.
     */
    public int capacity = 8;
    /**
     * When set, getMostNegativeVariable returns it without scanning; removeVariable clears it when
     * that variable is removed.
     */
    public SolverVariable candidate = null;
    public int[] variableIds = new int[capacity];
    public int[] nextIndices = new int[capacity];
    public float[] values = new float[capacity];
    /**
     * Slot of the first entry, or NONE when the list is empty.
     */
    public int head = NONE;
    /**
     * Highest slot handed out from the end of the arrays; a new entry normally goes to tail + 1,
     * so starting at NONE makes the first one slot 0.
     */
    public int tail = NONE;
    /**
     * Set once tail reaches the last slot; from then on new entries need a freed slot or growth.
     */
    public boolean full = false;
    /**
     * Row passed to addToRow and removeFromRow whenever an entry is linked or unlinked.
     */
    public final LinearRow owner;
    /**
     * Resolves stored ids back to variables through variablesById.
     */
    public final VariablePool pool;

    @Override
    public boolean hasVariable(SolverVariable v) {
        if (head == NONE) {
            return false;
        }
        int current = head;
        int counter = 0;
        while (current != NONE && counter < size) {
            if (variableIds[current] == v.id) {
                return true;
            }
            current = nextIndices[current];
            counter++;
        }
        return false;
    }

    @Override
    public int indexOf(SolverVariable v) {
        if (head == NONE) {
            return -1;
        }
        int current = head;
        int counter = 0;
        while (current != NONE && counter < size) {
            if (variableIds[current] == v.id) {
                return current;
            }
            current = nextIndices[current];
            counter++;
        }
        return -1;
    }

    @Override
    public SolverVariable getVariable(int index) {
        int current = head;
        int counter = 0;
        while (current != NONE && counter < size) {
            if (counter == index) {
                return pool.variablesById[variableIds[current]];
            }
            current = nextIndices[current];
            counter++;
        }
        return null;
    }

    @Override
    public final void clear() {
        int current = head;
        int counter = 0;
        while (current != NONE && counter < size) {
            SolverVariable variable = pool.variablesById[variableIds[current]];
            if (variable != null) {
                variable.removeFromRow(owner);
            }
            current = nextIndices[current];
            counter++;
        }
        head = NONE;
        tail = NONE;
        full = false;
        size = 0;
    }

    @Override
    public void invert() {
        int current = head;
        int counter = 0;
        while (current != NONE && counter < size) {
            values[current] *= -1;
            current = nextIndices[current];
            counter++;
        }
    }

    /**
     * 12 bytes per slot (an int id, an int link and a float value) plus a fixed 36, e.g. 8 slots
     * give 8 * 12 + 36 = 132.
     */
    @Override
    public int sizeInBytes() {
        return variableIds.length * 12 + 36;
    }

    @Override
    public float updateFromRow(LinearRow row, boolean addToPool) {
        float amount = getVariableValue(row.variable);
        removeVariable(row.variable, addToPool);
        LinearRow.RowVariables newVariables = row.variables;
        int count = newVariables.getCurrentSize();
        for (int i = 0; i < count; i++) {
            SolverVariable v = newVariables.getVariable(i);
            float value = newVariables.getVariableValue(v);
            addVariable(v, (value * amount), addToPool);
        }
        return amount;
    }

    @Override
    public final float getVariableValue(SolverVariable v) {
        int current = head;
        int counter = 0;
        while (current != NONE && counter < size) {
            if (variableIds[current] == v.id) {
                return values[current];
            }
            current = nextIndices[current];
            counter++;
        }
        return 0;
    }

    @Override
    public int getCurrentSize() {
        return size;
    }

    @Override
    public void display() {
        int count = size;
        System.out.print("{ ");
        for (int i = 0; i < count; i++) {
            SolverVariable variable = getVariable(i);
            if (variable != null)
                System.out.print(variable + " = " + getVariableValue(i) + " ");
        }
        System.out.println(" }");
    }

    @Override
    public void addVariable(SolverVariable v, float value, boolean addToPool) {
        // Near-zero increments are ignored outright, e.g. adding 0.0005 leaves the row unchanged.
        if (value > -EPSILON && value < EPSILON) {
            return;
        }
        // Empty list: the entry goes straight into slot 0 and tail advances unless full.
        if (head == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = v.id;
            nextIndices[head] = -1;
            v.rowUsageCount++;
            v.addToRow(owner);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int current = head;
        int counter = 0;
        int previous = -1;
        // Either finds v and adjusts it, or ends with previous at the last slot whose id is below
        // v.id, the point to insert after.
        while (current != NONE && counter < size) {
            if (variableIds[current] == v.id) {
                // Found the variable, adjust the value..
                values[current] += value;
                // Snaps a near-zero sum to exactly 0 so the next test unlinks it, e.g. 0.5 +
                // -0.4995 = 0.0005 becomes 0.
                if (values[current] > -EPSILON && values[current] < EPSILON) {
                    values[current] = 0;
                }
                if (values[current] == 0) {
                    if (current == head) {
                        head = nextIndices[current];
                    } else {
                        nextIndices[previous] = nextIndices[current];
                    }
                    // The owner link is dropped only when addToPool is true; rowUsageCount and
                    // size drop either way.
                    if (addToPool) {
                        v.removeFromRow(owner);
                    }
                    if (full) {
                        tail = current;
                    }
                    v.rowUsageCount--;
                    size--;
                }
                return;
            }
            if (variableIds[current] < v.id) {
                previous = current;
            }
            current = nextIndices[current];
            counter++;
        }
        // Normally the slot after tail; when full, tail itself if it holds a freed slot, otherwise
        // just past the end.
        current = tail + 1; // Try at the end of the table.
        if (full) {
            if (variableIds[tail] != NONE) {
                current = variableIds.length; // just out of bounds if full.
            } else {
                current = tail;
            }
        }
        // Past the end but fewer live entries than slots: the first slot whose id is -1 is reused.
        if (current >= variableIds.length && size < variableIds.length) {
            // Reuse the first slot freed by an earlier removal.
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    current = i;
                    break;
                }
            }
        }
        // No slot found: capacity doubles and the entry takes the old length, e.g. 8 slots grow to
        // 16, the entry lands in slot 8 and tail goes from 7 to 8.
        if (current >= variableIds.length) {
            current = variableIds.length;
            capacity *= 2;
            full = false;
            tail = current - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        variableIds[current] = v.id;
        values[current] = value;
        // Linking after previous keeps ascending ids; with no smaller id the entry becomes the new
        // head.
        if (previous != -1) {
            nextIndices[current] = nextIndices[previous];
            nextIndices[previous] = current;
        } else {
            nextIndices[current] = head;
            head = current;
        }
        v.rowUsageCount++;
        v.addToRow(owner);
        size++;
        if (!full) {
            tail++;
        }
        // Clamps tail to the last slot and marks the arrays full once it runs past the end.
        if (tail >= variableIds.length) {
            tail = variableIds.length - 1;
            full = true;
        }
    }

    @Override
    public float getVariableValue(int index) {
        int count = 0;

        int current = head;
        while (current != NONE && count < size) {
            if (count == index) {
                return values[current];
            }
            current = nextIndices[current];
            count++;
        }
        return 0;
    }

    @Override
    public final float removeVariable(SolverVariable v, boolean addToPool) {
        if (candidate == v) {
            candidate = null;
        }
        if (head == NONE) {
            return 0;
        }
        int current = head;
        int counter = 0;
        int previous = -1;
        while (current != NONE && counter < size) {
            if (variableIds[current] == v.id) {
                if (current == head) {
                    head = nextIndices[current];
                } else {
                    nextIndices[previous] = nextIndices[current];
                }
                if (addToPool) {
                    v.removeFromRow(owner);
                }
                v.rowUsageCount--;
                size--;
                // Marking the slot NONE lets the free-slot scans in addVariable and put find it
                // again.
                variableIds[current] = NONE;
                // When full, tail points at this freed slot so the next insert takes it directly
                // through the variableIds[tail] == NONE test.
                if (full) {
                    tail = current;
                }
                // The coefficient is still in values because only the id was cleared.
                return values[current];
            }
            // Here previous is always the slot just before current, as unlinking needs.
            previous = current;
            current = nextIndices[current];
            counter++;
        }
        return 0;
    }

    @Override
    public void divideByAmount(float amount) {
        int current = head;
        int counter = 0;
        while (current != NONE && counter < size) {
            values[current] /= amount;
            current = nextIndices[current];
            counter++;
        }
    }

    @Override
    public final void put(SolverVariable v, float value) {
        if (value == 0) {
            removeVariable(v, true);
            return;
        }
        if (head == NONE) {
            head = 0;
            values[head] = value;
            variableIds[head] = v.id;
            nextIndices[head] = -1;
            v.rowUsageCount++;
            v.addToRow(owner);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int current = head;
        int counter = 0;
        int previous = -1;
        while (current != NONE && counter < size) {
            if (variableIds[current] == v.id) {
                // An existing entry is overwritten in place; rowUsageCount and the owner link stay
                // as they were.
                values[current] = value;
                return;
            }
            if (variableIds[current] < v.id) {
                previous = current;
            }
            current = nextIndices[current];
            counter++;
        }
        int i = tail + 1;
        if (full) {
            if (variableIds[tail] != NONE) {
                i = variableIds.length;
            } else {
                i = tail;
            }
        }
        if (i >= variableIds.length && size < variableIds.length) {
            // Reuse the first slot freed by an earlier removal.
            for (int j = 0; j < variableIds.length; j++) {
                if (variableIds[j] == -1) {
                    i = j;
                    break;
                }
            }
        }
        if (i >= variableIds.length) {
            i = variableIds.length;
            capacity *= 2;
            full = false;
            tail = i - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        variableIds[i] = v.id;
        values[i] = value;
        if (previous != -1) {
            nextIndices[i] = nextIndices[previous];
            nextIndices[previous] = i;
        } else {
            nextIndices[i] = head;
            head = i;
        }
        v.rowUsageCount++;
        v.addToRow(owner);
        size++;
        if (!full) {
            tail++;
        }
        // Also marks full when live entries fill every slot, beyond the tail test below.
        if (size >= variableIds.length) {
            full = true;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * The slot-level accessors let callers walk the list without the position-based walks: start
     * at getHeadIndex, read getIdAt and getRawValueAt, follow getNextAt until NONE.
     */
    public int getHeadIndex() {
        return head;
    }

    public final int getIdAt(int index) {
        return variableIds[index];
    }

    public final int getNextAt(int index) {
        return nextIndices[index];
    }

    /**
     * Among entries with negative coefficients it picks the one whose variable has the highest
     * strength, not the most negative value; ties keep the first found, and null means no
     * coefficient is negative.
     */
    public SolverVariable getMostNegativeVariable() {
        if (candidate == null) {
            SolverVariable variable = null;
            int current = head;
            int counter = 0;
            while (current != NONE && counter < size) {
                float currentValue = values[current];
                if (currentValue < 0) {
                    SolverVariable v = pool.variablesById[variableIds[current]];
                    if (variable == null || variable.strength < v.strength) {
                        variable = v;
                    }
                }
                current = nextIndices[current];
                counter++;
            }
            return variable;
        }
        return candidate;
    }

    public final float getRawValueAt(int index) {
        return values[index];
    }

    /**
     * Stops at the first coefficient above 0; zeros and negatives never count.
     */
    public boolean hasPositiveValue() {
        int current = head;
        int counter = 0;
        while (current != NONE && counter < size) {
            float currentValue = values[current];
            if (currentValue > 0) {
                return true;
            }
            current = nextIndices[current];
            counter++;
        }
        return false;
    }

    @Override
    public String toString() {
        String result = "";
        int current = head;
        int counter = 0;
        while (current != NONE && counter < size) {
            result += " -> ";
            result += values[current] + " : ";
            result += pool.variablesById[variableIds[current]];
            current = nextIndices[current];
            counter++;
        }
        return result;
    }

    /**
     * The arrays already hold 8 slots from the field initializers; the constructor only binds the
     * owning row and the variable pool.
     */
    public ArrayRowVariables(LinearRow anArrayRow, VariablePool cache) {
        owner = anArrayRow;
        pool = cache;
    }
}
