/*
 * Carries an HTTP error code with either a message or a wrapped cause. Wrapping a cause sets code
 * 800, and getMessage then returns the cause's message instead.
 */
package com.dalmeria.sdk.http;

public class HttpException extends Throwable {

    public final int code;
    public String message;
    public Throwable cause;

    public HttpException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public HttpException(Throwable cause) {
        this.code = 800;
        this.cause = cause;
    }

    @Override
    public final String getMessage() {
        if (cause != null) {
            return cause.getMessage();
        }
        return message;
    }
}
