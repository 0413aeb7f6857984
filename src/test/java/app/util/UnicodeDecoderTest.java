package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnicodeDecoderTest {

    @Test
    public void decodesCjkEscapesAndKeepsTheRest() {
        UnicodeDecoder decoder = UnicodeDecoder.INSTANCE;
        assertEquals("a\u4f60\u597dz", decoder.decodeUnicode("a\\u4f60\\u597dz"));
        // Latin code points are not decoded: the segment stays, without its prefix.
        assertEquals("0041x", decoder.decodeUnicode("\\u0041x"));
    }
}
