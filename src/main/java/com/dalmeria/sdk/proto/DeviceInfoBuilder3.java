/*
 * Mutable builder for DeviceInfo3 holding four ints and a string, stored here as left, top, right,
 * bottom and label. They are copied to the message's appId_, sdkVersion_, osVersion_, buildId_ and
 * deviceToken_. Input reaches the builder through mergeFrom, either from an existing DeviceInfo3
 * or from DeviceInfo3.parser, whose partial result is merged even when parsing fails. j builds the
 * message, and i and c build it through j and then check it with d.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class DeviceInfoBuilder3 extends com.dalmeria.sdk.g0.A1
{
    public int left;
    public int top;
    public int right;
    public int bottom;
    /**
     * Starts as the empty string, so a message built from a fresh builder has a non-null
     * deviceToken_.
     */
    public String label;

    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        return Descriptors.preloadFields.a(DeviceInfo3.class, DeviceInfoBuilder3.class);
    }

    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.preloadType;
    }

    @Override
    public final DeviceInfo3 j() {
        final DeviceInfo3 deviceInfo3 = new DeviceInfo3(this);
        // DeviceInfo3(this) runs first, and the five values are then assigned straight onto the
        // message's fields.
        deviceInfo3.appId_ = this.left;
        deviceInfo3.sdkVersion_ = this.top;
        deviceInfo3.osVersion_ = this.right;
        deviceInfo3.buildId_ = this.bottom;
        deviceInfo3.deviceToken_ = this.label;
        this.n();
        return deviceInfo3;
    }

    /**
     * Non-zero ints and non-empty strings replace the builder's values, while zeros and empty
     * strings leave them alone, so merging cannot reset a value to 0 or empty. Example: builder
     * left 3, merged appId_ 0 and sdkVersion_ 9 gives left 3, top 9.
     */
    public final DeviceInfoBuilder3 mergeFrom(final DeviceInfo3 deviceInfo3) {
        if (deviceInfo3 == DeviceInfo3.defaultInstance) {
            return this;
        }
        if (deviceInfo3.appId_ != 0) {
            this.left = deviceInfo3.appId_;
            this.o();
        }
        if (deviceInfo3.sdkVersion_ != 0) {
            this.top = deviceInfo3.sdkVersion_;
            this.o();
        }
        if (deviceInfo3.osVersion_ != 0) {
            this.right = deviceInfo3.osVersion_;
            this.o();
        }
        if (deviceInfo3.buildId_ != 0) {
            this.bottom = deviceInfo3.buildId_;
            this.o();
        }
        // deviceToken_ must be non-null here, since isEmpty is called on it.
        if (!deviceInfo3.deviceToken_.isEmpty()) {
            this.label = deviceInfo3.deviceToken_;
            this.o();
        }
        // c_3 is merged in even when all five fields were skipped.
        this.c(deviceInfo3.c_3);
        this.o();
        return this;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final DeviceInfoBuilder3 a(final com.dalmeria.sdk.g0.r input, final com.dalmeria.sdk.g0.w1 registry) {
        try {
            final DeviceInfo3 parsed;
            try {
                // Unlike AdsBuilder, parsing goes through the shared parser object, and the result
                // is cast back to DeviceInfo3.
                parsed = (DeviceInfo3) DeviceInfo3.parser.a(input, registry);
            } catch (com.dalmeria.sdk.g0.W1 e) {
                // keep whatever was read before the failure
                final DeviceInfo3 unfinished = (DeviceInfo3) e.a;
                try {
                    // The partial message is merged in the finally block before the exception from
                    // e.a() propagates, so values read before the failure are kept.
                    throw e.a();
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }
                }
            }
            this.mergeFrom(parsed);
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final com.dalmeria.sdk.g0.A1 d(final L2 b) {
        this.b = b;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final L2 l2) {
        return super.c(l2);
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final com.dalmeria.sdk.g0.c other) {
        // DeviceInfo3 inputs use the typed merge; other messages go to the inherited version.
        if (other instanceof DeviceInfo3) {
            return this.mergeFrom((DeviceInfo3) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(final L2 b) {
        this.b = b;
        this.o();
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a a(final com.dalmeria.sdk.g0.k1 k1, final Object o) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.preloadFields.a(DeviceInfo3.class, DeviceInfoBuilder3.class), k1).a(this, o);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.k1 k1, final Object o) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.preloadFields.a(DeviceInfo3.class, DeviceInfoBuilder3.class), k1).b(this, o);
        return this;
    }

    @Override
    public final DeviceInfo3 i() {
        // Reuses j, so the fields are copied and n is called before the check; a failing check
        // throws whatever a.c returns for the built message.
        final DeviceInfo3 partial = this.j();
        if (partial.d()) {
            return partial;
        }
        throw com.dalmeria.sdk.g0.a.c(partial);
    }

    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.c other) {
        if (other instanceof DeviceInfo3) {
            return this.mergeFrom((DeviceInfo3) other);
        }
        super.a(other);
        return this;
    }

    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        // Same steps as i, but returned as d2.
        final DeviceInfo3 partial = this.j();
        if (partial.d()) {
            return partial;
        }
        throw com.dalmeria.sdk.g0.a.c(partial);
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return DeviceInfo3.defaultInstance;
    }

    @Override
    public final Object clone() {
        return this.k();
    }

    public DeviceInfoBuilder3() {
        super(null);
        this.label = "";
        final DeviceInfo3 defaultInstance = DeviceInfo3.defaultInstance;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
