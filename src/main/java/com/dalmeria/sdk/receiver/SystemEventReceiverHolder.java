package com.dalmeria.sdk.receiver;

/**
 * The process-wide EventReceiver. Init and the first attached video view register it for the
 * system broadcasts; its registered flag tells whether that has happened.
 */
public abstract class SystemEventReceiverHolder {

    public static final EventReceiver INSTANCE = new EventReceiver();
}
