package com.dalmeria.sdk.app;

import com.dalmeria.sdk.db.ReportManager;

/**
 * Holds the one ReportManager that init builds.
 */
public final class ReportHolder {
    public final ReportManager reporter;

    public ReportHolder(ReportManager reporter) {
        this.reporter = reporter;
    }
}
