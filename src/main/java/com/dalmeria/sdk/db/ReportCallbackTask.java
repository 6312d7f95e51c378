/*
 * Carries an HTTP failure for one report onto the work thread and hands it to
 * ReportManager.handleSendResult.
 */
package com.dalmeria.sdk.db;

import com.dalmeria.sdk.http.HttpException;

public final class ReportCallbackTask implements Runnable {
    public final ReportManager manager;
    public final ReportRecord report;
    public final HttpException response;

    public ReportCallbackTask(ReportManager manager, ReportRecord report, HttpException response) {
        this.manager = manager;
        this.report = report;
        this.response = response;
    }

    @Override
    public final void run() {

        this.manager.handleSendResult(this.report, this.response);
    }
}
