package com.dalmeria.sdk.state;

/**
 * The state an MRAID controller's page is in now.
 */
public final class StateHolder {
    public StateValue current = StateValue.LOADING;
}
