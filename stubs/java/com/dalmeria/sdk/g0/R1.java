// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): IntArrayList, the list of a repeated int32 field. Generated code reads its fields.
package com.dalmeria.sdk.g0;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * A list of ints in an array. Generated code reads {@link #b} and {@link #c} directly and clears
 * {@link #a} when a message takes the list.
 */
public final class R1 extends AbstractList<Integer> {
    /** The shared empty list, which nobody may change. */
    public static final R1 d = new R1(new int[0], false);

    /** Whether the list may still change. */
    public boolean a;
    /** The values; only the first {@link #c} are in the list. */
    public int[] b;
    /** The number of values. */
    public int c;

    public R1() {
        this(new int[10], true);
    }

    private R1(int[] values, boolean mutable) {
        b = values;
        a = mutable;
    }

    /** A changeable copy with the same values (mutableCopy). */
    R1 copy() {
        R1 copy = new R1(Arrays.copyOf(b, Math.max(c, 10)), true);
        copy.c = c;
        return copy;
    }

    /** The value at {@code index} (getInt); throws IndexOutOfBoundsException outside the list. */
    public int c(int index) {
        if (index < 0 || index >= c) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + c);
        }
        return b[index];
    }

    /** Appends a value (addInt). */
    public void b(int value) {
        add(c, value);
    }

    @Override
    public Integer get(int index) {
        return c(index);
    }

    @Override
    public int size() {
        return c;
    }

    @Override
    public void add(int index, Integer value) {
        if (!a) {
            throw new UnsupportedOperationException();
        }
        if (index < 0 || index > c) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + c);
        }
        if (c == b.length) {
            b = Arrays.copyOf(b, c * 3 / 2 + 1);
        }
        System.arraycopy(b, index, b, index + 1, c - index);
        b[index] = value;
        c++;
        modCount++;
    }
}
