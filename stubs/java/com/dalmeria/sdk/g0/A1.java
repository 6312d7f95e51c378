// Replaces part of a shaded, name-scrambled protobuf runtime (outside code that cannot be had under
// these names): GeneratedMessageV3.Builder.
package com.dalmeria.sdk.g0;

import com.google.protobuf.UnknownFieldSet;

/**
 * Base of every generated builder: the unknown fields, the change and build notices, clone and the
 * merge of unknown fields. Builders here never have a parent builder, so the notices have nobody to
 * tell.
 */
public abstract class A1 extends a {
    /** Unknown fields that the built message gets. */
    public L2 b = L2.EMPTY;

    /** {@code parent} is the builder to tell of changes; the code always passes null. */
    protected A1(Object parent) {
    }

    /** Called after a field changes (onChanged). */
    public final void o() {
    }

    /** Called after a message is built (onBuilt). */
    public final void n() {
    }

    /** A new builder with the same fields (clone). */
    public a k() {
        a copy = ((Q1) e()).i();
        copy.a(j());
        return copy;
    }

    /** Merges {@code unknownFields} into the builder's (mergeUnknownFields). */
    public a c(L2 unknownFields) {
        if (unknownFields.set.equals(UnknownFieldSet.getDefaultInstance())) {
            return this;
        }
        return d(new L2(UnknownFieldSet.newBuilder(b.set).mergeFrom(unknownFields.set).build()));
    }

    /** The field table of the message type (internalGetFieldAccessorTable). */
    public abstract P1 m();

    /** Replaces the unknown fields (setUnknownFields). */
    public abstract A1 d(L2 unknownFields);
}
