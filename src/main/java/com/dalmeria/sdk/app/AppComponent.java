package com.dalmeria.sdk.app;

import com.dalmeria.sdk.db.ReportManager;

/**
 * How code that init does not hand the pipelines to reaches the report pipeline: DatabaseInitTask
 * resends stored reports through it once the database is open, and the SDK threads' crash handler
 * (NamedThreadFactory.reporter) queues crashes through it.
 */
public final class AppComponent {
    public final ReportHolder reportHolder;

    public AppComponent(ReportManager reporter) {
        this.reportHolder = new ReportHolder(reporter);
    }
}
