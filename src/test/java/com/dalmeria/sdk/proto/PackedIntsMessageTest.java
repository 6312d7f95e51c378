package com.dalmeria.sdk.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** A message with a packed repeated field goes to bytes and back through the protobuf runtime. */
public class PackedIntsMessageTest {

    @Test
    public void packedValuesSurviveARoundTrip() throws Exception {
        // Field 1 = 5, field 2 packed [1, 2, 150], field 3 = 9, then an unknown field 15 = 1.
        byte[] wire = {8, 5, 18, 4, 1, 2, (byte) 150, 1, 24, 9, 120, 1};

        PackedIntsMessage parsed = (PackedIntsMessage) PackedIntsMessage.PARSER.parseFrom(wire);

        assertEquals(5, parsed.value);
        assertEquals(Arrays.asList(1, 2, 150), parsed.values);
        assertEquals(9, parsed.weight);
        assertArrayEquals(wire, parsed.j());
    }
}
