/*
 * Declares six table columns, each a name with an SQL type, in one static list built when the
 * class loads; the list is public and mutable, so every reader shares that instance.
 */
package com.dalmeria.sdk.db;

import com.dalmeria.sdk.storage.Column;
import com.dalmeria.sdk.storage.DbTask;

import java.util.ArrayList;

public final class TrackTableSchema implements DbTask {

  public static final ArrayList columns;

  static {
    ArrayList list = new ArrayList();
    columns = list;
    list.add(new Column("action", "INTEGER"));
    list.add(new Column("bid", "TEXT"));
    list.add(new Column("event", "TEXT"));
    list.add(new Column("max_retry", "INTEGER"));
    list.add(new Column("create_time", "DATETIME"));
    list.add(new Column("exp_time", "DATETIME"));
  }
}
