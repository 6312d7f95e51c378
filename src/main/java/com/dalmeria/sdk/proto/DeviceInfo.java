/*
 * Holds a record of six strings (title, subtitle, url, brand, model and os, numbered 1 to 6 in
 * that order) and converts it to and from a numbered-field form. a(output) writes each string for
 * which b(...) is false and then c_3. b() adds up the same fields under the same tests and caches
 * the sum, so a new field must go into both. equals and hashCode pass any field value that is not
 * a String through d() of g0.o, store the result back, then compare or hash the fields in number
 * order. f() and i() hand out TextRecordBuilder instances.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.config.HashUtils;
import com.dalmeria.sdk.g0.L2;

public final class DeviceInfo extends com.dalmeria.sdk.g0.Q1 {
    /**
     * Shared instance whose six strings are all ""; f() tests identity against it to hand out a
     * bare builder.
     */
    public static final DeviceInfo defaultInstance = new DeviceInfo();
    public static final TextRecordParser _PARSER = new TextRecordParser();
    public volatile String title;
    public volatile String subtitle;
    public volatile String url;
    public volatile String brand;
    public volatile String model;
    public volatile String os;
    /**
     * -1 means not yet checked; d() replaces it with 1 on first call, and a stored 0 would make
     * d() return false.
     */
    public byte memoizedInitialized = -1;

    @Override
    public final L2 a() {
        return this.c_3;
    }

    @Override
    public final com.dalmeria.sdk.g0.P1 l() {
        return Descriptors.localeFields.a(DeviceInfo.class, TextRecordBuilder.class);
    }

    @Override
    public final boolean d() {
        byte isInitialized = this.memoizedInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            // Only the -1 case gets here, so the first call on a new record stores 1 and later
            // calls return from the first branch.
            this.memoizedInitialized = 1;
            return true;
        }
    }

    @Override
    public final void a(com.dalmeria.sdk.g0.u output) throws com.dalmeria.sdk.g0.t {
        // The number passed with each string fixes its field number, so reordering these blocks
        // changes the output order but not the numbers.
        if (!b(this.title)) {
            a(output, 1, this.title);
        }

        if (!b(this.subtitle)) {
            a(output, 2, this.subtitle);
        }

        if (!b(this.url)) {
            a(output, 3, this.url);
        }

        if (!b(this.brand)) {
            a(output, 4, this.brand);
        }

        if (!b(this.model)) {
            a(output, 5, this.model);
        }

        if (!b(this.os)) {
            a(output, 6, this.os);
        }

        // c_3 is written after field 6, in the same place b() counts it.
        this.c_3.a(output);
    }

    @Override
    public final int b() {
        // b_3 caches the total with -1 meaning not yet computed; the cache is not cleared here, so
        // a string changed after the first call leaves the old size in place.
        int size = this.b_3;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!b(this.title)) {
                // Assigning is the same as adding here because size is still 0. Example: if only
                // title and os pass the test, the total is a(1, title) plus a(6, os) plus c_3.b().
                size = a(1, this.title) + 0;
            }

            if (!b(this.subtitle)) {
                size += a(2, this.subtitle);
            }

            if (!b(this.url)) {
                size += a(3, this.url);
            }

            if (!b(this.brand)) {
                size += a(4, this.brand);
            }

            if (!b(this.model)) {
                size += a(5, this.model);
            }

            if (!b(this.os)) {
                size += a(6, this.os);
            }

            size += this.c_3.b();
            this.b_3 = size;
            return size;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            // Objects of other classes fall back to super.equals.
            return super.equals(obj);
        }
        DeviceInfo other = (DeviceInfo) obj;
        // values still held as byte strings are decoded on first access
        String title;
        if (!((title = this.title) instanceof String)) {
            // The converted String replaces the field, so later reads of this record skip the
            // conversion.
            this.title = title = ((com.dalmeria.sdk.g0.o) (Object) title).d();
        }
        String otherTitle;
        if (!((otherTitle = other.title) instanceof String)) {
            other.title = otherTitle = ((com.dalmeria.sdk.g0.o) (Object) otherTitle).d();
        }
        // Each pair is compared before the next is converted, so a title mismatch leaves the
        // remaining fields of both records as they were.
        if (!title.equals(otherTitle)) {
            return false;
        }
        String subtitle;
        if (!((subtitle = this.subtitle) instanceof String)) {
            this.subtitle = subtitle = ((com.dalmeria.sdk.g0.o) (Object) subtitle).d();
        }
        String otherSubtitle;
        if (!((otherSubtitle = other.subtitle) instanceof String)) {
            other.subtitle = otherSubtitle = ((com.dalmeria.sdk.g0.o) (Object) otherSubtitle).d();
        }
        if (!subtitle.equals(otherSubtitle)) {
            return false;
        }
        String url;
        if (!((url = this.url) instanceof String)) {
            this.url = url = ((com.dalmeria.sdk.g0.o) (Object) url).d();
        }
        String otherUrl;
        if (!((otherUrl = other.url) instanceof String)) {
            other.url = otherUrl = ((com.dalmeria.sdk.g0.o) (Object) otherUrl).d();
        }
        if (!url.equals(otherUrl)) {
            return false;
        }
        String brand;
        if (!((brand = this.brand) instanceof String)) {
            this.brand = brand = ((com.dalmeria.sdk.g0.o) (Object) brand).d();
        }
        String otherBrand;
        if (!((otherBrand = other.brand) instanceof String)) {
            other.brand = otherBrand = ((com.dalmeria.sdk.g0.o) (Object) otherBrand).d();
        }
        if (!brand.equals(otherBrand)) {
            return false;
        }
        String model;
        if (!((model = this.model) instanceof String)) {
            this.model = model = ((com.dalmeria.sdk.g0.o) (Object) model).d();
        }
        String otherModel;
        if (!((otherModel = other.model) instanceof String)) {
            other.model = otherModel = ((com.dalmeria.sdk.g0.o) (Object) otherModel).d();
        }
        if (!model.equals(otherModel)) {
            return false;
        }
        String os;
        if (!((os = this.os) instanceof String)) {
            this.os = os = ((com.dalmeria.sdk.g0.o) (Object) os).d();
        }
        String otherOs;
        if (!((otherOs = other.os) instanceof String)) {
            other.os = otherOs = ((com.dalmeria.sdk.g0.o) (Object) otherOs).d();
        }
        if (!os.equals(otherOs)) {
            return false;
        }
        // c_3 is compared only once all six strings match.
        return this.c_3.equals(other.c_3);
    }

    @Override
    public final int hashCode() {
        // a caches the hash; 0 means not computed, so a hash that happens to be 0 is recomputed
        // each call.
        int hash = this.a;
        if (hash != 0) {
            return hash;
        } else {
            // Seeds from Descriptors.localeType with fourth argument 1; the following calls pass
            // title with 2 up to model with 6.
            hash = HashUtils.hash(Descriptors.localeType, 779, 37, 1, 53);
            String title;
            if (!((title = this.title) instanceof String)) {
                this.title = title = ((com.dalmeria.sdk.g0.o) (Object) title).d();
            }

            hash = HashUtils.hash(title, hash, 37, 2, 53);
            String subtitle;
            if (!((subtitle = this.subtitle) instanceof String)) {
                this.subtitle = subtitle = ((com.dalmeria.sdk.g0.o) (Object) subtitle).d();
            }

            hash = HashUtils.hash(subtitle, hash, 37, 3, 53);
            String url;
            if (!((url = this.url) instanceof String)) {
                this.url = url = ((com.dalmeria.sdk.g0.o) (Object) url).d();
            }

            hash = HashUtils.hash(url, hash, 37, 4, 53);
            String brand;
            if (!((brand = this.brand) instanceof String)) {
                this.brand = brand = ((com.dalmeria.sdk.g0.o) (Object) brand).d();
            }

            hash = HashUtils.hash(brand, hash, 37, 5, 53);
            String model;
            if (!((model = this.model) instanceof String)) {
                this.model = model = ((com.dalmeria.sdk.g0.o) (Object) model).d();
            }

            hash = HashUtils.hash(model, hash, 37, 6, 53);
            String os;
            if (!((os = this.os) instanceof String)) {
                this.os = os = ((com.dalmeria.sdk.g0.o) (Object) os).d();
            }

            // The last field is folded in inline rather than through HashUtils.hash. The
            // result is multiplied by 29 before the unknown fields are added. Int overflow wraps
            // silently.
            hash = (os.hashCode() + hash) * 29;
            hash = this.c_3.hashCode() + hash;
            // Stored for later calls; the cached and fresh paths both reach the single return
            // below.
            this.a = hash;
        }

        return hash;
    }

    @Override
    public final TextRecordBuilder f() {
        // The shared default gets a bare builder; any other record is copied in with mergeFrom.
        return this == defaultInstance ? new TextRecordBuilder() : (new TextRecordBuilder()).mergeFrom(this);
    }

    @Override
    public final com.dalmeria.sdk.g0.a i() {
        // f() on defaultInstance always takes its first branch, so this yields a builder made by
        // the no-arg constructor.
        return defaultInstance.f();
    }

    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return defaultInstance;
    }

    /**
     * Every string starts as "", so a record from this constructor hands equals and hashCode a
     * String for each field.
     */
    public DeviceInfo() {
        this.title = "";
        this.subtitle = "";
        this.url = "";
        this.brand = "";
        this.model = "";
        this.os = "";
    }

    /**
     * Unlike the no-arg constructor, this one assigns none of the six strings itself.
     */
    public DeviceInfo(TextRecordBuilder builder) {
        super(builder);
    }
}
