/*
 * Builds AppInfo messages from four fields: level, label, value and description. mergeFrom copies
 * only the source fields that are non-zero or non-empty, so a default value in the source never
 * overwrites what the builder already holds; it then passes the source's unknown fields to c. a(r,
 * w1) parses a whole AppInfo through AppInfo.PARSER and merges it, and when parsing fails it also
 * merges the partly read message. c(), i() and j() copy the four fields into a new AppInfo. c()
 * and i() also reject a result whose d() is false, while j() skips that check.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.L2;

public final class ConfigBuilder6 extends com.dalmeria.sdk.g0.A1
{
    /**
     * Maps to version_ in AppInfo; mergeFrom treats 0 as unset and skips it.
     */
    public int level;
    /**
     * Maps to name_ in AppInfo; an empty string counts as unset in mergeFrom.
     */
    public String label;
    /**
     * Maps to title_ in AppInfo.
     */
    public String value;
    /**
     * Maps to url_ in AppInfo.
     */
    public String description;
    
    /**
     * Every string starts empty, so a build before any merge copies empty strings rather than
     * null.
     */
    public ConfigBuilder6() {
        super(null);
        this.label = "";
        this.value = "";
        this.description = "";
        // Reads the default instance; the value is not used.
        final AppInfo defaultInstance = AppInfo.DEFAULT_INSTANCE;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.P1 m() {
        // Looks up the accessor table for the AppInfo/ConfigBuilder6 pair; a(k1, o) and b(k1, o)
        // resolve fields through the same lookup.
        return Descriptors.skFidelityFields.a(AppInfo.class, ConfigBuilder6.class);
    }
    
    @Override
    public final com.dalmeria.sdk.descriptor.MessageType g() {
        return Descriptors.skFidelityType;
    }
    
    public final ConfigBuilder6 mergeFrom(final AppInfo appInfo) {
        // The check compares identity, so only the shared default returns early; an equal but
        // separate empty message still runs the steps below, which change nothing.
        if (appInfo == AppInfo.DEFAULT_INSTANCE) {
            return this;
        }
        // A zero source value leaves level alone: a builder at level 5 merged with version_ 0
        // stays at 5, while version_ 7 replaces it.
        if (appInfo.version_ != 0) {
            this.level = appInfo.version_;
            this.o();
        }
        // Converts a com.dalmeria.sdk.g0.o value with d() and writes the String back into the
        // source message.
        if (!(appInfo.name_ instanceof String)) {
            appInfo.name_ = ((com.dalmeria.sdk.g0.o)(Object)appInfo.name_).d();
        }
        // Empty strings are skipped, so a merge can fill or replace label but never clear it back
        // to empty.
        if (!appInfo.name_.isEmpty()) {
            this.label = appInfo.name_;
            this.o();
        }
        if (!(appInfo.title_ instanceof String)) {
            appInfo.title_ = ((com.dalmeria.sdk.g0.o)(Object)appInfo.title_).d();
        }
        if (!appInfo.title_.isEmpty()) {
            this.value = appInfo.title_;
            this.o();
        }
        if (!(appInfo.url_ instanceof String)) {
            appInfo.url_ = ((com.dalmeria.sdk.g0.o)(Object)appInfo.url_).d();
        }
        if (!appInfo.url_.isEmpty()) {
            this.description = appInfo.url_;
            this.o();
        }
        // The source's unknown fields are merged only after all the known fields.
        this.c(appInfo.c_3);
        this.o();
        return this;
    }
    
    @Override
    public final boolean d() {
        // Returns true unconditionally; the check that can fail is the built message's own d() in
        // c() and i().
        return true;
    }
    
    @Override
    public final ConfigBuilder6 a(final com.dalmeria.sdk.g0.r r, final com.dalmeria.sdk.g0.w1 w1) {
        try {
            try {
                // A whole AppInfo is parsed before anything is merged, so the builder changes only
                // once parsing ends or fails.
                final AppInfo appInfo = (AppInfo)AppInfo.PARSER.a(r, w1);
                this.mergeFrom(appInfo);
                return this;
            }
            catch (final com.dalmeria.sdk.g0.W1 ex) {
                // The failure carries the partly read message in its a field. The finally merges
                // that message, so fields read before the error are kept, and then the exception
                // from ex.a() propagates.
                final AppInfo unfinished = (AppInfo)ex.a;
                try {
                    throw ex.a();
                }
                finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }
                }
            }
        }
        catch (final Throwable thrown) {
            // rethrow lets a checked exception leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public final com.dalmeria.sdk.g0.A1 d(final L2 b) {
        // Stores the given set in b directly, as b(L2) also does; a(L2) instead delegates to c.
        this.b = b;
        this.o();
        return this;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.a a(final L2 l2) {
        return this.c(l2);
    }
    
    @Override
    public final com.dalmeria.sdk.g0.a a(final com.dalmeria.sdk.g0.c c) {
        // A message of the same type goes through the typed mergeFrom; any other message goes to
        // the superclass merge.
        if (c instanceof AppInfo) {
            return this.mergeFrom((AppInfo)c);
        }
        super.a(c);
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
        com.dalmeria.sdk.g0.P1.a(Descriptors.skFidelityFields.a(AppInfo.class, ConfigBuilder6.class), k1).a(this, o);
        return this;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.k1 k1, final Object o) {
        com.dalmeria.sdk.g0.P1.a(Descriptors.skFidelityFields.a(AppInfo.class, ConfigBuilder6.class), k1).b(this, o);
        return this;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.a b(final com.dalmeria.sdk.g0.c c) {
        // Uses the same dispatch as a(c), including the fall back to super.a.
        if (c instanceof AppInfo) {
            return this.mergeFrom((AppInfo)c);
        }
        super.a(c);
        return this;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.d2 c() {
        // Copies the four fields and calls n(). If the message's d() is false, the exception built
        // by a.c is thrown.
        final AppInfo buildPartial = new AppInfo(this);
        buildPartial.version_ = this.level;
        buildPartial.name_ = this.label;
        buildPartial.title_ = this.value;
        buildPartial.url_ = this.description;
        this.n();
        if (buildPartial.d()) {
            return buildPartial;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }
    
    @Override
    public final AppInfo i() {
        final AppInfo buildPartial = new AppInfo(this);
        buildPartial.version_ = this.level;
        buildPartial.name_ = this.label;
        buildPartial.title_ = this.value;
        buildPartial.url_ = this.description;
        this.n();
        if (buildPartial.d()) {
            return buildPartial;
        }
        throw com.dalmeria.sdk.g0.a.c(buildPartial);
    }
    
    @Override
    public final AppInfo j() {
        // Makes the same copy as c() and i(), but returns the message without its d() check.
        final AppInfo appInfo = new AppInfo(this);
        appInfo.version_ = this.level;
        appInfo.name_ = this.label;
        appInfo.title_ = this.value;
        appInfo.url_ = this.description;
        this.n();
        return appInfo;
    }
    
    @Override
    public final com.dalmeria.sdk.g0.c e() {
        return AppInfo.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object clone() {
        return this.k();
    }
    
    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
