/*
 * Enumerates event actions with their wire numbers; UNRECOGNIZED has no real number, so asking it
 * for one throws IllegalArgumentException.
 */
package com.dalmeria.sdk.proto;

public enum EventAction implements com.dalmeria.sdk.g0.l2 {
EVENT_ACTION_UN(0), AD_REQUEST(1), AD_RESPONSE(2), IMPRESSION(3), CLICK(4), UNRECOGNIZED(-1)
;

@Override
public final int a() {
if (this == UNRECOGNIZED) {
throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
}
return this.number;
}

static {
values();
}


private EventAction(int value) {
this.number = value;
}

public final int number;
}
