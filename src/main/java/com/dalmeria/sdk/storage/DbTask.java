package com.dalmeria.sdk.storage;

/**
 * A table that DatabaseInitTask hands to ReportDbHelper for creation; TrackTableSchema is the one
 * there is.
 */
public interface DbTask {
}
