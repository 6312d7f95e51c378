package com.dalmeria.sdk.storage;

/**
 * One column of a table: its name and its SQL type ("INTEGER", "TEXT", "DATETIME" or "LONG").
 */
public final class Column {
    public final String name;
    public final String type;

    public Column(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
