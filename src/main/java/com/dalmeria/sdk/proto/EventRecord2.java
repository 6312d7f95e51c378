/*
 * Holds up to three optional EventConfig sub-messages (request, response, impression) plus unknown
 * fields, and implements their parsing, writing, sizing, equality and hashing. The parsing
 * constructor reads tags until tag 0, and a repeated sub-message tag merges into the value already
 * read instead of replacing it. Serialized size and hash code are cached in inherited fields on
 * first computation. Changes made afterward to the public fields are not reflected in those cached
 * values.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.L2;

import java.io.IOException;

public final class EventRecord2 extends com.dalmeria.sdk.g0.Q1
{
public EventRecord2(ConfigBuilder builder) {
super(builder);
}
public EventRecord2() {
}

@Override
public final L2 a() {
return this.c_3;
}

public EventRecord2(com.dalmeria.sdk.g0.r input,
com.dalmeria.sdk.g0.w1 extensionRegistry) throws com.dalmeria.sdk.g0.W1 {
// The registry is checked first so that a null one fails before any input is consumed.
if (extensionRegistry == null){
throw new NullPointerException();
}

H2 unknownFields2 =
new H2();
try {
boolean done = false;
while (!done) {
int tag = input.s();

switch (tag) {
case 0:
done = true;
break;
// The default branch sits before the field cases; tags 10, 18 and 26 still reach their own cases.
default: {
if (!unknownFields2.a(tag, input)) {
done = true;
}
break;
}
case 10: {
// If request was already read, the earlier value's builder absorbs the newly parsed one and the
// built result replaces it, so a repeated field 1 combines rather than overwrites.
EventConfigBuilder subBuilder = null;
if (this.request != null) {
subBuilder = this.request.f();
}
this.request = (EventConfig)input
.a(EventConfig.PARSER, extensionRegistry);
if (subBuilder != null) {
subBuilder.a(this.request);
this.request = ((EventConfig)subBuilder.j());
}
break;
}
case 18: {
// Same merge rule as request, applied to response.
EventConfigBuilder subBuilder2 = null;
if (this.response != null) {
subBuilder2 = this.response.f();
}
this.response = (EventConfig)input
.a(EventConfig.PARSER, extensionRegistry);
if (subBuilder2 != null) {
subBuilder2.a(this.response);
this.response = ((EventConfig)subBuilder2.j());
}
break;
}
case 26: {
// Same merge rule as request, applied to impression.
EventConfigBuilder subBuilder3 = null;
if (this.impression != null) {
subBuilder3 = this.impression.f();
}
this.impression = (EventConfig)input
.a(EventConfig.PARSER, extensionRegistry);
if (subBuilder3 != null) {
subBuilder3.a(this.impression);
this.impression = ((EventConfig)subBuilder3.j());
}
break;
}
}

}
}
catch (com.dalmeria.sdk.g0.W1 e) {
// Each failure path attaches this partly filled object to the exception it throws.
e.a = this;
throw e;
} catch (G2 e) {
com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e.getMessage());
wrapped.a = this;
throw wrapped;
} catch (IOException e) {
com.dalmeria.sdk.g0.W1 wrapped = new com.dalmeria.sdk.g0.W1(e);
wrapped.a = this;
throw wrapped;
} finally {
// This runs on success and on failure alike, so unknown fields read so far are kept either way.
this.c_3 = unknownFields2.c();

}

}

@Override
public final com.dalmeria.sdk.g0.P1 l() {
return Descriptors.endcardFields
.a(EventRecord2.class, ConfigBuilder.class);
}

public EventConfig request;

public final boolean hasRequest() {
return this.request != null;
}

public EventConfig response;

public final boolean hasResponse() {
return this.response != null;
}

public EventConfig impression;

public final boolean hasImpression() {
return this.impression != null;
}

/**
 * Here -1 means not yet checked and 1 means initialized; d() only ever stores 1, so it returns
 * false only if this field was set to 0 elsewhere.
 */
public byte memoizedIsInitialized = -1;

@Override
public final boolean d

() {
byte isInitialized;

if ((isInitialized = this.memoizedIsInitialized) == 1){
return true;
}
if (isInitialized == 0)
{
return false;
}
this.memoizedIsInitialized = 1;
return true;
}

@Override
public final void a(com.dalmeria.sdk.g0.u output)
throws com.dalmeria.sdk.g0.t {
// Present fields are written in field-number order, absent ones are skipped, and unknown fields go
// last.
if (this.request != null) {
output.b(1, this.request);
}
if (this.response != null) {
output.b(2, this.response);
}
if (this.impression != null) {
output.b(3, this.impression);
}
this.c_3.a(output);

}

@Override
public final int b() {
int size;

// A value of -1 in b_3 marks the size as not yet computed; once stored, the cached size is
// returned without recounting.
if ((size = this.b_3) != -1) {
return size;
}

size = 0;
if (this.request != null) {
size += com.dalmeria.sdk.g0.u.a(1,
this.request);
}
if (this.response != null) {
size += com.dalmeria.sdk.g0.u.a(2,
this.response);
}
if (this.impression != null) {
size += com.dalmeria.sdk.g0.u.a(3,
this.impression);
}
size += this.c_3.b();
this.b_3 = size;
return size;
}

@Override
public final boolean equals(Object obj){
if (obj == this) {
return true;
}
// An argument of another type falls back to the superclass comparison instead of simply returning
// false.
if (!(obj instanceof EventRecord2)) {
return super.equals(obj);
}
EventRecord2 other = (EventRecord2)obj;

boolean result = true;
// Presence must match before contents are compared, so equals is never called on a null field.
result = result && (hasRequest() == other
.hasRequest());
if (hasRequest()) {
result = result && this.request.equals(other
.request);
}
result = result && (hasResponse() == other
.hasResponse());
if (hasResponse()) {
result = result && this.response.equals(other
.response);
}
result = result && (hasImpression() == other
.hasImpression());
if (hasImpression()) {
result = result && this.impression.equals(other
.impression);
}
result = result && this.c_3
.equals(other.c_3);
return result;
}

@Override
public final int hashCode() {
int hash;
// A value of 0 in a means no hash is cached, so a computed hash of exactly 0 is recomputed on
// every call.
if ((hash = this.a) != 0) {
return hash;
}
hash = 779;
hash = hash + Descriptors.endcardType.hashCode();
if (hasRequest()) {
// Each present field mixes in its number and then its hash; with only request set the result is
// 53*(37*h+1)+request.hashCode(), where h is 779 plus the type's hash.
hash = 37 * hash + 1;
hash = 53 * hash + this.request.hashCode();
}
if (hasResponse()) {
hash = 37 * hash + 2;
hash = 53 * hash + this.response.hashCode();
}
if (hasImpression()) {
hash = 37 * hash + 3;
hash = 53 * hash + this.impression.hashCode();
}
hash = 29 * hash + this.c_3.hashCode();
this.a = hash;
return hash;
}

@Override
public final com.dalmeria.sdk.g0.c e() {
return DEFAULT_INSTANCE;
}

@Override
public final com.dalmeria.sdk.g0.a i() {
return new ConfigBuilder();
}

@Override
public final ConfigBuilder f() {
// The default instance yields an empty builder; any other instance is copied into a new builder
// via mergeFrom.
return ((this == DEFAULT_INSTANCE) ? new ConfigBuilder() :

new ConfigBuilder().mergeFrom(this));
}

public static final EventRecord2 DEFAULT_INSTANCE = new EventRecord2();

public static final PayloadParser PARSER = new PayloadParser();

}
