/*
 * Decodes a ChannelConfig from `input` by reading tags in a loop until it gets tag 0 or until
 * `unknownFields.a` returns false for a tag it does not match. The label, description and
 * retryCount tags overwrite their fields directly. Each of the six nested-message tags parses a
 * sub-message with that type's own PARSER and, when the field already holds a value, merges the
 * new value into it through a builder, so repeated occurrences combine rather than replace.
 * Unmatched data goes to an H2, whose `c()` result is stored in c_3 both on success and before any
 * failure propagates, and failures leave as W1 carrying the partly filled ChannelConfig in its `a`
 * field.
 */
package com.dalmeria.sdk.proto;

import com.dalmeria.sdk.g0.G2;
import com.dalmeria.sdk.g0.H2;
import com.dalmeria.sdk.g0.W1;
import com.dalmeria.sdk.g0.d;
import com.dalmeria.sdk.g0.r;
import com.dalmeria.sdk.g0.w1;

import java.io.IOException;

public final class AppConfigParser extends d {

    /**
     * Returns a new ChannelConfig for each call and passes `registry` unchanged to every nested
     * PARSER call. Any throwable, checked or not, leaves through `sneakyThrow` and is not wrapped
     * again at this level.
     */
    @Override
    public final Object a(r input, w1 registry) throws W1 {
        try {
            // The result is a local, and the parser has no fields, so calls share no decoding
            // state.
            ChannelConfig channelConfig = new ChannelConfig();
            // Dereferencing `registry` makes a null registry fail with NullPointerException before
            // any tag is read.
            registry.getClass();
            // Gathers data for tags this method does not match. It is read back through `c()` into
            // c_3 when the loop ends, whether it ends normally or by a throw.
            H2 unknownFields = new H2();
            // Set by a zero tag or by `unknownFields.a` returning false, and either one ends the
            // loop after the current iteration.
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.s();
                        // A zero tag stops reading, and field values already set stay in the
                        // returned object.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Scalar tags overwrite, so if tag 10 appears twice the later value is
                            // kept.
                            channelConfig.label = input.r();
                        } else if (tag == 18) {
                            channelConfig.description = input.r();
                        } else if (tag == 24) {
                            channelConfig.retryCount = input.j();
                        } else if (tag == 34) {
                            // The builder stays null when options is null, so the parsed value is
                            // stored as it is. Otherwise the builder starts from the prior value
                            // so the new one can be merged on top.
                            ImpressionEventBuilder optionsBuilder = null;
                            PageInfo android = channelConfig.options;
                            if (android != null) {
                                // This compares identity: only the shared DEFAULT_INSTANCE object
                                // gets a blank builder, while any other prior value is copied in
                                // with `mergeFrom`.
                                if (android == PageInfo.DEFAULT_INSTANCE) {
                                    optionsBuilder = new ImpressionEventBuilder();
                                } else {
                                    optionsBuilder = new ImpressionEventBuilder().mergeFrom(android);
                                }
                            }
                            // The sub-message is read with `PageInfo.PARSER` and the same
                            // registry, and its failures reach the catch blocks below with
                            // channelConfig attached.
                            PageInfo parsedAndroid = (PageInfo) input.a(PageInfo.PARSER, registry);
                            // This is assigned before any merge, so a throw from the merge steps
                            // leaves the newly parsed value in options.
                            channelConfig.options = parsedAndroid;
                            if (optionsBuilder != null) {
                                optionsBuilder.mergeFrom(parsedAndroid);
                                // The merged PageInfo is built from the builder, and then major,
                                // minor and patch are copied explicitly from eventType, timestamp
                                // and durationMs before it replaces options.
                                PageInfo mergedAndroid = new PageInfo(optionsBuilder);
                                mergedAndroid.major = optionsBuilder.eventType;
                                mergedAndroid.minor = optionsBuilder.timestamp;
                                mergedAndroid.patch = optionsBuilder.durationMs;
                                optionsBuilder.n();
                                channelConfig.options = mergedAndroid;
                            }
                        } else if (tag == 42) {
                            // The schedule tag uses the same merge steps: a prior schedule is
                            // combined with the newly parsed Point2, and xCoord_ and yCoord_ are
                            // carried over from the builder.
                            PointBuilder scheduleBuilder = null;
                            Point2 points = channelConfig.schedule;
                            if (points != null) {
                                if (points == Point2.DEFAULT_INSTANCE) {
                                    scheduleBuilder = new PointBuilder();
                                } else {
                                    scheduleBuilder = new PointBuilder().mergeFrom(points);
                                }
                            }
                            Point2 parsedPoints = (Point2) input.a(Point2.PARSER, registry);
                            channelConfig.schedule = parsedPoints;
                            if (scheduleBuilder != null) {
                                scheduleBuilder.mergeFrom(parsedPoints);
                                Point2 mergedPoints = new Point2(scheduleBuilder);
                                mergedPoints.xCoord_ = scheduleBuilder.xCoord_;
                                mergedPoints.yCoord_ = scheduleBuilder.yCoord_;
                                scheduleBuilder.n();
                                channelConfig.schedule = mergedPoints;
                            }
                        } else if (tag == 50) {
                            CacheOptionsBuilder filterBuilder = null;
                            Metrics2 filter = channelConfig.filter;
                            if (filter != null) {
                                // Here the default is matched by reference against the lowercase
                                // `defaultInstance` field.
                                if (filter == Metrics2.defaultInstance) {
                                    filterBuilder = new CacheOptionsBuilder();
                                } else {
                                    filterBuilder = new CacheOptionsBuilder().mergeFrom(filter);
                                }
                            }
                            Metrics2 parsedFilter = (Metrics2) input.a(Metrics2.PARSER, registry);
                            channelConfig.filter = parsedFilter;
                            if (filterBuilder != null) {
                                filterBuilder.mergeFrom(parsedFilter);
                                // The merged Metrics2 receives width, height, depth and scale from
                                // the builder's count_, capacity_, ttl_ and policy_.
                                Metrics2 mergedFilter = new Metrics2(filterBuilder);
                                mergedFilter.width = filterBuilder.count_;
                                mergedFilter.height = filterBuilder.capacity_;
                                mergedFilter.depth = filterBuilder.ttl_;
                                mergedFilter.scale = filterBuilder.policy_;
                                filterBuilder.n();
                                channelConfig.filter = mergedFilter;
                            }
                        } else if (tag == 58) {
                            // Logging follows the same pattern, and width and height are copied
                            // explicitly onto the merged Ads.
                            AdsBuilder logBuilder = null;
                            Ads endpoint = channelConfig.logging;
                            if (endpoint != null) {
                                if (endpoint == Ads.DEFAULT_INSTANCE) {
                                    logBuilder = new AdsBuilder();
                                } else {
                                    logBuilder = new AdsBuilder().mergeFrom(endpoint);
                                }
                            }
                            Ads parsedEndpoint = (Ads) input.a(Ads.PARSER, registry);
                            channelConfig.logging = parsedEndpoint;
                            if (logBuilder != null) {
                                logBuilder.mergeFrom(parsedEndpoint);
                                Ads mergedEndpoint = new Ads(logBuilder);
                                mergedEndpoint.width = logBuilder.width;
                                mergedEndpoint.height = logBuilder.height;
                                logBuilder.n();
                                channelConfig.logging = mergedEndpoint;
                            }
                        } else if (tag == 66) {
                            PackedIntsBuilder packedBuilder = null;
                            PackedIntsMessage schedules = channelConfig.network;
                            if (schedules != null) {
                                if (schedules == PackedIntsMessage.defaultInstance) {
                                    packedBuilder = new PackedIntsBuilder();
                                } else {
                                    // PackedIntsBuilder merges through `mergeFromMessage`, and the
                                    // value finally stored in network is the result of
                                    // `packedBuilder.j()` rather than a constructor followed by
                                    // field copies.
                                    packedBuilder = new PackedIntsBuilder().mergeFromMessage(schedules);
                                }
                            }
                            PackedIntsMessage parsedSchedules = (PackedIntsMessage) input.a(PackedIntsMessage.PARSER, registry);
                            channelConfig.network = parsedSchedules;
                            if (packedBuilder != null) {
                                packedBuilder.mergeFromMessage(parsedSchedules);
                                channelConfig.network = packedBuilder.j();
                            }
                        } else if (tag == 74) {
                            StatsBuilder statsBuilder = null;
                            ConfigLimits stats = channelConfig.security;
                            if (stats != null) {
                                if (stats == ConfigLimits.defaultInstance) {
                                    statsBuilder = new StatsBuilder();
                                } else {
                                    statsBuilder = new StatsBuilder().mergeFrom(stats);
                                }
                            }
                            // Security reads with the lowercase `parser` field, and the merged
                            // ConfigLimits takes first through fourth from count, size, offset and
                            // limit.
                            ConfigLimits parsedStats = (ConfigLimits) input.a(ConfigLimits.parser, registry);
                            channelConfig.security = parsedStats;
                            if (statsBuilder != null) {
                                statsBuilder.mergeFrom(parsedStats);
                                ConfigLimits mergedStats = new ConfigLimits(statsBuilder);
                                mergedStats.first = statsBuilder.count;
                                mergedStats.second = statsBuilder.size;
                                mergedStats.third = statsBuilder.offset;
                                mergedStats.fourth = statsBuilder.limit;
                                statsBuilder.n();
                                channelConfig.security = mergedStats;
                            }
                        } else if (!unknownFields.a(tag, input)) {
                            // When `unknownFields.a` rejects an unmatched tag, the loop ends and
                            // the method returns what has been decoded so far.
                            done = true;
                        }
                    } catch (W1 e) {
                        // An existing W1 is rethrown as it is, after the partial channelConfig is
                        // attached to its `a` field.
                        e.a = channelConfig;
                        throw e;
                    } catch (G2 e) {
                        // A G2 becomes a new W1 built from its message text, with the partial
                        // channelConfig attached.
                        W1 wrapped = new W1(e.getMessage());
                        wrapped.a = channelConfig;
                        throw wrapped;
                    } catch (IOException e) {
                        // An IOException is wrapped in a W1 built from the exception object
                        // itself, again carrying the partial channelConfig.
                        W1 wrapped = new W1(e);
                        wrapped.a = channelConfig;
                        throw wrapped;
                    }
                } catch (Throwable failure) {
                    // This runs for every throwable from the iteration, including those rethrown
                    // above, so the partial result in the W1 also holds the unknown data collected
                    // up to the failure.
                    channelConfig.c_3 = unknownFields.c();
                    throw failure;
                }
            }
            // On normal completion the same unknown data is stored before returning.
            channelConfig.c_3 = unknownFields.c();
            return channelConfig;
        } catch (Throwable thrown) {
            // Rethrows anything unchanged, so types other than the declared W1 can also escape.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // and this method never returns. The RuntimeException return type only lets callers write
        // `throw sneakyThrow(...)`.
        throw (T) thrown;
    }
}
