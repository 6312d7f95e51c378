/*
 * Concrete HttpException built from a code and message, adding nothing.
 */
package com.dalmeria.sdk.http;

public final class SimpleHttpException extends HttpException {

    public SimpleHttpException(int code, String message) {
        super(code, message);
    }
}
