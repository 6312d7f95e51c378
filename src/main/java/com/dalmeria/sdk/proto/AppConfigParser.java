package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.d;
import com.dalmeria.sdk.g0.r;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;

/**
 * Builds a ChannelConfig from tagged input in protobuf key layout (field number << 3 | wire type).
 * Tags 10 and 18 are fields 1 and 2, length-delimited. Tag 24 is field 3 as a varint. Tags 34 to
 * 74 are fields 4 to 9, each a nested message.
 */
public final class AppConfigParser extends d {

    @Override
    public final Object a(r input, w1 registry) {
        try {
            ChannelConfig channelConfig = new ChannelConfig();
            // Calling getClass on a null registry throws NullPointerException before any input is
            // read.
            registry.getClass();
            H2 unknownFields = new H2();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.s();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            channelConfig.stringField1 = input.r();
                        } else if (tag == 18) {
                            channelConfig.stringField2 = input.r();
                        } else if (tag == 24) {
                            channelConfig.intField3 = input.j();
                        } else if (tag == 34) {
                            // A second occurrence of field 4 is merged into the stored value
                            // instead of replacing it. A non-default stored value seeds the
                            // builder, and the new message is merged on top. With nothing stored,
                            // the parsed message is kept as it is.
                            OptionsBuilder optionsBuilder = null;
                            OptionsInfo android = channelConfig.optionsInfo;
                            if (android != null) {
                                // The shared default instance is never merged from; it starts an
                                // empty builder instead.
                                if (android == OptionsInfo.DEFAULT_INSTANCE) {
                                    optionsBuilder = new OptionsBuilder();
                                } else {
                                    optionsBuilder = new OptionsBuilder().mergeFrom(android);
                                }
                            }
                            // The parsed value is stored before merging, so it stays on
                            // channelConfig if a merge step below throws.
                            OptionsInfo parsedAndroid = (OptionsInfo) input.a(OptionsInfo.PARSER, registry);
                            channelConfig.optionsInfo = parsedAndroid;
                            if (optionsBuilder != null) {
                                optionsBuilder.mergeFrom(parsedAndroid);
                                OptionsInfo mergedAndroid = new OptionsInfo(optionsBuilder);
                                mergedAndroid.firstField = optionsBuilder.firstField;
                                mergedAndroid.secondField = optionsBuilder.secondField;
                                mergedAndroid.thirdField = optionsBuilder.thirdField;
                                optionsBuilder.n();
                                channelConfig.optionsInfo = mergedAndroid;
                            }
                        } else if (tag == 42) {
                            // Field 5 (42 = 5 << 3 | 2) follows the same merge rule.
                            ScheduleBuilder scheduleBuilder = null;
                            PointBuilder points = channelConfig.pointBuilder;
                            if (points != null) {
                                if (points == PointBuilder.DEFAULT_INSTANCE) {
                                    scheduleBuilder = new ScheduleBuilder();
                                } else {
                                    scheduleBuilder = new ScheduleBuilder().mergeFrom(points);
                                }
                            }
                            PointBuilder parsedPoints = (PointBuilder) input.a(PointBuilder.PARSER, registry);
                            channelConfig.pointBuilder = parsedPoints;
                            if (scheduleBuilder != null) {
                                scheduleBuilder.mergeFrom(parsedPoints);
                                PointBuilder mergedPoints = new PointBuilder(scheduleBuilder);
                                mergedPoints.firstField = scheduleBuilder.firstField;
                                mergedPoints.secondField = scheduleBuilder.secondField;
                                scheduleBuilder.n();
                                channelConfig.pointBuilder = mergedPoints;
                            }
                        } else if (tag == 50) {
                            // Field 6 (50) follows the same merge rule, and four fields are copied
                            // from the builder.
                            FilterBuilder filterBuilder = null;
                            FilterSettings filter = channelConfig.filterSettings;
                            if (filter != null) {
                                if (filter == FilterSettings.DEFAULT_INSTANCE) {
                                    filterBuilder = new FilterBuilder();
                                } else {
                                    filterBuilder = new FilterBuilder().mergeFrom(filter);
                                }
                            }
                            FilterSettings parsedFilter = (FilterSettings) input.a(FilterSettings.PARSER, registry);
                            channelConfig.filterSettings = parsedFilter;
                            if (filterBuilder != null) {
                                filterBuilder.mergeFrom(parsedFilter);
                                FilterSettings mergedFilter = new FilterSettings(filterBuilder);
                                mergedFilter.firstField = filterBuilder.firstField;
                                mergedFilter.secondField = filterBuilder.secondField;
                                mergedFilter.thirdField = filterBuilder.thirdField;
                                mergedFilter.fourthField = filterBuilder.fourthField;
                                filterBuilder.n();
                                channelConfig.filterSettings = mergedFilter;
                            }
                        } else if (tag == 58) {
                            // Field 7 (58) follows the same merge rule.
                            LogBuilder logBuilder = null;
                            LogSettings endpoint = channelConfig.logSettings;
                            if (endpoint != null) {
                                if (endpoint == LogSettings.DEFAULT_INSTANCE) {
                                    logBuilder = new LogBuilder();
                                } else {
                                    logBuilder = new LogBuilder().mergeFrom(endpoint);
                                }
                            }
                            LogSettings parsedEndpoint = (LogSettings) input.a(LogSettings.PARSER, registry);
                            channelConfig.logSettings = parsedEndpoint;
                            if (logBuilder != null) {
                                logBuilder.mergeFrom(parsedEndpoint);
                                LogSettings mergedEndpoint = new LogSettings(logBuilder);
                                mergedEndpoint.firstField = logBuilder.firstField;
                                mergedEndpoint.secondField = logBuilder.secondField;
                                logBuilder.n();
                                channelConfig.logSettings = mergedEndpoint;
                            }
                        } else if (tag == 66) {
                            // Field 8 (66) merges the same way, but finishes with buildPartial
                            // instead of copying fields by hand.
                            PackedIntsBuilder packedBuilder = null;
                            PackedIntsMessage schedules = channelConfig.packedInts;
                            if (schedules != null) {
                                if (schedules == PackedIntsMessage.DEFAULT_INSTANCE) {
                                    packedBuilder = new PackedIntsBuilder();
                                } else {
                                    packedBuilder = new PackedIntsBuilder().mergeFrom(schedules);
                                }
                            }
                            PackedIntsMessage parsedSchedules = (PackedIntsMessage) input.a(PackedIntsMessage.PARSER, registry);
                            channelConfig.packedInts = parsedSchedules;
                            if (packedBuilder != null) {
                                packedBuilder.mergeFrom(parsedSchedules);
                                channelConfig.packedInts = packedBuilder.j();
                            }
                        } else if (tag == 74) {
                            // Field 9 (74) follows the same merge rule.
                            StatsBuilder statsBuilder = null;
                            ConfigLimits stats = channelConfig.configLimits;
                            if (stats != null) {
                                if (stats == ConfigLimits.DEFAULT_INSTANCE) {
                                    statsBuilder = new StatsBuilder();
                                } else {
                                    statsBuilder = new StatsBuilder().mergeFrom(stats);
                                }
                            }
                            ConfigLimits parsedStats = (ConfigLimits) input.a(ConfigLimits.PARSER, registry);
                            channelConfig.configLimits = parsedStats;
                            if (statsBuilder != null) {
                                statsBuilder.mergeFrom(parsedStats);
                                ConfigLimits mergedStats = new ConfigLimits(statsBuilder);
                                mergedStats.firstField = statsBuilder.firstField;
                                mergedStats.secondField = statsBuilder.secondField;
                                mergedStats.thirdField = statsBuilder.thirdField;
                                mergedStats.fourthField = statsBuilder.fourthField;
                                statsBuilder.n();
                                channelConfig.configLimits = mergedStats;
                            }
                        } else if (!unknownFields.a(tag, input)) {
                            done = true;
                        }
                    } catch (W1 e) {
                        // Every failure path carries channelConfig as built so far, so fields read
                        // before the error remain reachable.
                        e.a = channelConfig;
                        throw e;
                    } catch (G2 e) {
                        W1 wrapped = new W1(e.getMessage());
                        wrapped.a = channelConfig;
                        throw wrapped;
                    } catch (IOException e) {
                        W1 wrapped = new W1(e);
                        wrapped.a = channelConfig;
                        throw wrapped;
                    }
                } catch (Throwable failure) {
                    // c_3 is set on failure as well, so the attached record gets it just as on the
                    // success path.
                    channelConfig.c_3 = unknownFields.c();
                    throw failure;
                }
            }
            channelConfig.c_3 = unknownFields.c();
            return channelConfig;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
