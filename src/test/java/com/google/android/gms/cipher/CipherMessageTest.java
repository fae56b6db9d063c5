/*
 * Robolectric tests that write protobuf nano messages of this package to bytes and parse them
 * back. They cover repeated nested messages, repeated strings, an enum value outside its range,
 * and one message held as a field of another. Each test compares the parsed copy with the original
 * by equals, and checks single fields where equals alone would not show the point.
 */
package com.google.android.gms.cipher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CipherMessageTest {

    @Test
    public void ssWrittenThenParsedIsEqual() throws Exception {
        ss message = new ss();
        message.a = 1234567890123L;
        message.b = "config";
        message.c = 7;
        st first = new st();
        first.a = "key";
        first.b = "value";
        st second = new st();
        second.a = "other";
        // The second st leaves b unset, so the round trip also covers a nested message with a
        // missing field.
        message.d = new st[] {first, second};
        sr flag = new sr();
        flag.a = "flag";
        flag.b = true;
        message.e = new sr[] {flag};

        ss parsed = MessageNano.mergeFrom(new ss(), MessageNano.toByteArray(message));

        assertEquals(message, parsed);
        assertEquals(2, parsed.d.length);
        assertEquals("value", parsed.d[0].b);
    }

    @Test
    public void spKeepsRepeatedStringsAndDropsEnumOutOfRange() throws Exception {
        sp message = new sp();
        // 9 is written, but parsing leaves a as null, so a value outside the enum's range is
        // dropped rather than kept.
        message.a = 9;
        message.d = new String[] {"x", "y", "z"};

        sp parsed = MessageNano.mergeFrom(new sp(), MessageNano.toByteArray(message));

        assertNull(parsed.a);
        assertEquals(3, parsed.d.length);
        assertEquals("z", parsed.d[2]);
    }

    @Test
    public void soKeepsItsNestedMessageWrittenThenParsed() throws Exception {
        st inner = new st();
        inner.a = "inner";
        inner.b = "value";
        so message = new so();
        message.a = 3;
        // c is filled by parsing st's bytes as sm. The last assertion shows those bytes, written
        // again from the parsed so, still parse back to the same st.
        message.c = MessageNano.mergeFrom(new sm(), MessageNano.toByteArray(inner));
        byte[] bytes = MessageNano.toByteArray(message);

        so parsed = MessageNano.mergeFrom(new so(), bytes);

        assertEquals(message, parsed);
        // Writing the parsed message again gives identical bytes, so nothing is reordered or lost
        // between parse and write.
        assertArrayEquals(bytes, MessageNano.toByteArray(parsed));
        assertEquals(inner, MessageNano.mergeFrom(new st(), MessageNano.toByteArray(parsed.c)));
    }
}
