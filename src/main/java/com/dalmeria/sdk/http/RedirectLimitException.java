/*
 * Fixed error with code 703 for exceeding the redirect limit.
 */
package com.dalmeria.sdk.http;

public final class RedirectLimitException extends HttpException {

    public RedirectLimitException() {
        super(703, "redirect count to many, limit count is 10");
    }
}
