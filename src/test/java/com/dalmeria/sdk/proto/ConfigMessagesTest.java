/*
 * Checks that Envelope, ConfigResponse and DeviceConfig keep their content when written to bytes
 * with j() and read back through each class's parser. Each message comes from a builder, got with
 * f() on a default instance, filled through the builder's fields and finished with j(). The
 * finished message is then written with its own j(). Builder fields and message fields carry
 * different names, so the reads show which builder field lands where; for example, device.title
 * comes back as firstField.name. channelConfig() builds one fully set ChannelConfig that two tests
 * share.
 */
package com.dalmeria.sdk.proto;

import static org.junit.Assert.assertEquals;

import com.dalmeria.sdk.config.DeviceConfig;
import com.dalmeria.sdk.config.MessageBuilder;
import com.dalmeria.sdk.g0.R1;

import java.util.Arrays;

import org.junit.Test;

/** The config request, the config response and the stored device state go to bytes and back. */
public class ConfigMessagesTest {

    @Test
    public void configRequestEnvelopeKeepsItsFourSections() throws Exception {
        RecordBuilder device = RecordMessage.DEFAULT_INSTANCE.f();
        device.title = "android";
        device.width = 1080;
        // 1_700_000_000_123 is above the int range, so this checks that the long is kept whole.
        device.startTime = 1_700_000_000_123L;
        device.signature = "last";
        ProfileBuilder app = Record.defaultInstance.f();
        app.title = "app-1";
        app.count = 42;
        TextRecordBuilder network = DeviceInfo.defaultInstance.f();
        network.source = "wifi";
        ResponseBuilder3 meta = PageInfo2.defaultInstance.f();
        meta.timestamp = 5_000L;
        meta.status = 7;
        meta.message = "sign";
        ResponseBuilder request = Envelope.defaultInstance.f();
        // Each section's builder is finished with j() before it is stored, so the request holds
        // finished messages, not builders.
        request.header = device.j();
        request.app = app.j();
        request.session = network.j();
        request.metadata = meta.j();
        Envelope sent = request.j();

        Envelope read = (Envelope) Envelope.parser.parseFrom(sent.j());

        assertEquals(sent, read);
        // On the parsed side, title becomes name, signature becomes comment, count becomes status,
        // source becomes os, status becomes width_ and message becomes label_.
        assertEquals("android", read.firstField.name);
        assertEquals(1_700_000_000_123L, read.firstField.startTime);
        assertEquals("last", read.firstField.comment);
        assertEquals(42, read.secondField.status);
        assertEquals("wifi", read.thirdField.os);
        assertEquals(7, read.fourthField.width_);
        assertEquals("sign", read.fourthField.label_);
    }

    @Test
    public void configResponseKeepsItsChannelConfig() throws Exception {
        SessionBuilder response = ConfigResponse.DEFAULT_INSTANCE.f();
        // code_ takes the enum's a() number.
        response.code_ = ResponseCode.SUCCESS.a();
        response.text_ = "ok";
        response.config_ = channelConfig();
        ConfigResponse sent = response.j();

        ConfigResponse read = (ConfigResponse) ConfigResponse.PARSER.parseFrom(sent.j());

        assertEquals(sent, read);
        // In the parsed ChannelConfig, firstText reads back as label, secondText as description
        // and _children as retryCount. The sub-messages map as follows: meta as options, config as
        // schedule, options as filter, limits as logging, extras as network, and settings as
        // security.
        ChannelConfig config = read.config_;
        assertEquals("ab-1", config.label);
        assertEquals(3, config.retryCount);
        assertEquals(60, config.options.minor);
        assertEquals(5_000, config.schedule.yCoord_);
        assertEquals(86_400, config.filter.scale);
        assertEquals(2, config.logging.height);
        assertEquals(Arrays.asList(10, 300, 7), config.network.values);
        assertEquals(4, config.security.first);
    }

    @Test
    public void deviceConfigKeepsItsStoredConfigResponse() throws Exception {
        MessageBuilder state = DeviceConfig.DEFAULT_INSTANCE.f();
        state.appId = "app-1";
        state.uid = "uid-1";
        state.ccpa = 1;
        state.consent = "granted";
        state.fireosIdTs = 1_700_000_000_000L;
        state.configTimestamp = 1_700_000_100_000L;
        // code_ is left at its default here. The whole ConfigResponse is stored inside the device
        // state, so its ChannelConfig sits two levels deep.
        SessionBuilder response = ConfigResponse.DEFAULT_INSTANCE.f();
        response.text_ = "ok";
        response.config_ = channelConfig();
        state.configResponse = response.j();
        DeviceConfig sent = state.j();

        // One equals check on the parsed state covers the nested ConfigResponse and its
        // ChannelConfig, as well as the top-level fields.
        DeviceConfig read = (DeviceConfig) DeviceConfig.PARSER.parseFrom(sent.j());

        assertEquals(sent, read);
        assertEquals("uid-1", read.uid);
        assertEquals(1, read.ccpa);
        assertEquals("granted", read.consent);
        assertEquals(1_700_000_000_000L, read.fireosIdTs);
        assertEquals(1_700_000_100_000L, read.configTimestamp);
        assertEquals("ok", read.configResponse.text_);
        assertEquals("US", read.configResponse.config_.description);
        assertEquals(Arrays.asList(10, 300, 7), read.configResponse.config_.network.values);
    }

    /** A ChannelConfig with both strings, the varint and all six sub-messages set. */
    private static ChannelConfig channelConfig() {
        // Each sub-message is finished with j() before it is set on the channel builder.
        SearchRequestBuilder channel = ChannelConfig.defaultInstance.f();
        channel.firstText = "ab-1";
        channel.secondText = "US";
        channel._children = 3;
        ImpressionEventBuilder retry = PageInfo.DEFAULT_INSTANCE.f();
        retry.timestamp = 60;
        channel.meta = retry.j();
        PointBuilder timeout = Point2.DEFAULT_INSTANCE.f();
        timeout.xCoord_ = 3_000;
        timeout.yCoord_ = 5_000;
        channel.config = timeout.j();
        CacheOptionsBuilder cache = Metrics2.defaultInstance.f();
        cache.count_ = 20;
        cache.policy_ = 86_400;
        channel.options = cache.j();
        AdsBuilder event = Ads.DEFAULT_INSTANCE.f();
        event.width = 7;
        event.height = 2;
        channel.limits = event.j();
        // This builder is constructed directly rather than through f().
        PackedIntsBuilder report = new PackedIntsBuilder();
        report.value = 1;
        // A fresh R1 is set and then filled in order; the parsed list reads [10, 300, 7].
        report.values = new R1();
        report.values.b(10);
        report.values.b(300);
        report.values.b(7);
        channel.extras = report.j();
        StatsBuilder threads = ConfigLimits.defaultInstance.f();
        threads.count = 4;
        channel.settings = threads.j();
        return channel.j();
    }
}
