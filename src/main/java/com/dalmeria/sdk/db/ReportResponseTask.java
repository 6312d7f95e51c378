/*
 * Handles a decoded server reply for one report on the work thread. Only code 1 (SUCCESS) deletes
 * the row and the in-memory entry, then posts a ReportCacheRefresher so stored reports are sent
 * next. Every other code, including unknown ones mapped to UNRECOGNIZED, goes to handleSendResult
 * with a null error, which is the expiry and retry path.
 */
package com.dalmeria.sdk.db;

import com.dalmeria.sdk.executor.WorkThreadHolder;
import com.dalmeria.sdk.proto.ReportResponse;
import com.dalmeria.sdk.proto.ResponseCode2;

import java.util.HashSet;

public final class ReportResponseTask implements Runnable {
    public final ReportManager manager;
    public final ReportResponse result;
    public final ReportRecord report;

    public ReportResponseTask(ReportManager manager, ReportResponse result, ReportRecord report) {
        this.manager = manager;
        this.result = result;
        this.report = report;
    }

    @Override
    public final void run() {

        ResponseCode2 responseCode;
        switch (this.result.code_) {
            default: {
                responseCode = null;
                break;
            }
            case 2: {
                responseCode = ResponseCode2.ERROR;
                break;
            }
            case 1: {
                responseCode = ResponseCode2.SUCCESS;
                break;
            }
            case 0: {
                responseCode = ResponseCode2.REPORT_RESPONSE_CODE_UN;
            }
        }

        if (responseCode == null) {
            // Any code other than 0, 1 or 2 ends up here and is treated as a failure below.
            responseCode = ResponseCode2.UNRECOGNIZED;
        }

        if (responseCode != ResponseCode2.SUCCESS) {
            this.manager.handleSendResult(this.report, null);
            return;
        }

        HashSet<Long> hashSet = new HashSet<Long>();
        hashSet.add(this.report.recordId);
        ReportDao.deleteByIds(hashSet);
        this.manager.removeReport(this.report);
        // After a success, a refresh is queued behind this task so reports still in storage get
        // another send.
        ReportCacheRefresher refresher = new ReportCacheRefresher(this.manager);

        WorkThreadHolder.startWorkThread();
        WorkThreadHolder.workHandler.post(refresher);
    }
}
