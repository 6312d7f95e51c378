/*
 * Round-trips the report and event uploads (Envelope2 and ConfigMessage) and their replies
 * (ReportResponse and PageEntry) through bytes. Each is built with its builder and read back under
 * its message field names. bid() supplies the nested BidRequest that both uploads carry. The last
 * test cuts two bytes off a reply and expects the parser to throw W1, whose field a holds what was
 * read before the cut.
 */
package com.dalmeria.sdk.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.dalmeria.sdk.g0.W1;

import java.util.Arrays;

import org.junit.Test;

/**
 * The report and event uploads and their replies go to bytes and back through their own parsers,
 * nested messages included, and a cut-off reply is refused with W1.
 */
public class ReportMessagesTest {

    /**
     * Each call builds a separate BidRequest with adType 2 and the same timestamp; only the id
     * differs.
     */
    private static BidRequest bid(String requestId) {
        DeviceInfoBuilder4 builder = new DeviceInfoBuilder4();
        builder.requestId = requestId;
        builder.adType = 2;
        // The timestamp is past the int range, so the full width of the long is checked.
        builder.timestamp = 1700000000123L;
        return builder.j();
    }

    @Test
    public void reportEnvelopeCarriesItsEventReport() throws Exception {
        EventReport report = new EventReport();
        report.actionType = EventType.CLICK.a();
        report.timestamp = 42L;
        report.deviceInfo = bid("bid-1");
        SettingsBuilder builder = new SettingsBuilder();
        builder.extras = report;

        // builder.j() finishes the envelope, and the second j() writes its bytes.
        Envelope2 parsed = (Envelope2) Envelope2.PARSER.parseFrom(builder.j().j());

        // actionType holds a number, and forNumber maps it back to the enum for the comparison.
        assertEquals(EventType.CLICK, EventType.forNumber(parsed.extras.actionType));
        assertEquals(42L, parsed.extras.timestamp);
        assertEquals("bid-1", parsed.extras.deviceInfo.requestId);
        assertEquals(1700000000123L, parsed.extras.deviceInfo.timestamp);
        // header was never set, so it reads back as null rather than as an empty message.
        assertNull(parsed.header);
    }

    @Test
    public void eventEnvelopeCarriesItsEventRecord() throws Exception {
        EventRecordBuilder record = new EventRecordBuilder();
        record.level = EventAction.CLICK.a();
        // On the parsed side, level reads back as action and address as detail.
        record.address = bid("bid-2");
        record.timestamp = 7L;
        ConfigBuilder2 builder = new ConfigBuilder2();
        builder.layout = record.j();

        ConfigMessage parsed = (ConfigMessage) ConfigMessage.parser.parseFrom(builder.j().j());

        assertEquals(EventAction.CLICK.a(), parsed.extraInfo.action);
        assertEquals(7L, parsed.extraInfo.timestamp);
        assertEquals("bid-2", parsed.extraInfo.detail.requestId);
        assertEquals(2, parsed.extraInfo.detail.adType);
    }

    @Test
    public void repliesSurviveARoundTrip() throws Exception {
        ReportResponseBuilder report = new ReportResponseBuilder();
        report.priority = ResponseCode2.SUCCESS.a();
        report.text = "stored";
        PageEntryBuilder event = new PageEntryBuilder();
        event.pageNumber = 2;
        event.pageToken = "later";

        ReportResponse reportReply = (ReportResponse) ReportResponse.parser.parseFrom(report.j().j());
        PageEntry eventReply = (PageEntry) PageEntry.PARSER.parseFrom(event.j().j());

        // The test expects ResponseCode2.SUCCESS.a() to be 1. priority reads back as code_, and
        // text as message_.
        assertEquals(1, reportReply.code_);
        assertEquals("stored", reportReply.message_);
        assertEquals(2, eventReply.pageNumber);
        assertEquals("later", eventReply.pageToken);
    }

    @Test
    public void truncatedReplyThrowsW1() {
        ReportResponseBuilder report = new ReportResponseBuilder();
        report.priority = 1;
        report.text = "stored";
        byte[] wire = report.j().j();

        try {
            // The test expects code_ to be read before the cut, so the two removed bytes fall
            // within the later text field.
            ReportResponse.parser.parseFrom(Arrays.copyOf(wire, wire.length - 2));
            fail("a reply cut short was accepted");
        } catch (W1 expected) {
            // W1 carries the partly parsed message in a, as it stood when the input ran out.
            ReportResponse partial = (ReportResponse) expected.a;
            assertEquals(1, partial.code_);
        }
    }
}
