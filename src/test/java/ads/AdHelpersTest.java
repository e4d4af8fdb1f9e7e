/*
 * Plain JUnit tests for AdHelpers' static helpers: lenient message formatting and precondition
 * checks, byte XOR and concatenation, big-endian unsigned and fixed-point readers, timestamp and
 * string escaping, and the key-format, registry and MAC code. Each case pins an exact result or
 * exception message, so a change to any wording or arithmetic shows up here. keysAndMacs writes
 * into the static KeyRegistry and ClientRegistry maps, so their entries remain for any later test
 * in the same JVM.
 */
package ads;

import static ads.AdHelpers.*;
import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.security.*;
import java.util.*;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

// AdHelpers' plain-Java calls and the key/MAC code.
public class AdHelpersTest {
    /**
     * Returns the message of the exception the call must throw; the test fails if the call throws
     * nothing or a different type.
     */
    private static String fails(Class<? extends Throwable> type, ThrowingRunnable call) {
        return assertThrows(type, call).getMessage();
    }

    /**
     * Only the low 8 bits of each int are kept by the cast, and the flip sets the buffer up for
     * reading from index 0.
     */
    private static ByteBuffer buf(int... bytes) {
        ByteBuffer b = ByteBuffer.allocate(bytes.length);
        for (int x : bytes) b.put((byte) x);
        return b.flip();
    }

    @Test
    public void preconditionsAndLenientFormatting() {
        // Extra arguments are appended in square brackets: one %s takes 1, and the unused 2
        // becomes " [2]". Too few arguments leave the remaining %s in the text.
        assertEquals("a 1 b [2]", formatWithPlaceholders("a %s b", 1, 2));
        assertEquals("x and %s", formatWithPlaceholders("%s and %s", "x"));
        // A toString that throws is replaced by a marker naming the exception class. The args
        // array is rewritten in place with the string forms, so args[0] becomes "7".
        Object[] args = {7, new Object() { public String toString() { throw new IllegalStateException(); } }};
        String s = formatWithPlaceholders("%s %s", args);
        assertTrue(s, s.startsWith("7 <") && s.endsWith(" threw java.lang.IllegalStateException>"));
        assertEquals("7", args[0]);
        // A negative index only produces a message, while a negative size throws.
        assertEquals("i (-1) must not be negative", formatIndexError(-1, 5, "i"));
        assertEquals("negative size: -1", fails(IllegalArgumentException.class, () -> formatIndexError(7, -1, "i")));
        assertEquals("end index (1) must not be less than start index (2)", fails(IndexOutOfBoundsException.class, () -> checkRangeIndices(2, 1, 5)));
        assertEquals("index (3) must be less than size (3)", fails(IndexOutOfBoundsException.class, () -> checkElementIndexSized(3, 3)));
        // A position index may equal the size: 3 of size 3 passes here but fails as an element
        // index above.
        assertEquals(3, checkPositionIndex(3, 3));
        assertEquals("index (4) must not be greater than size (3)", fails(IndexOutOfBoundsException.class, () -> checkPositionIndex(4, 3)));
        assertEquals("n cannot be negative but was: -2", fails(IllegalArgumentException.class, () -> checkNonNegative(-2, "n")));
        assertEquals("m", fails(IllegalArgumentException.class, () -> checkArgumentWithMessage(false, "m")));
        assertEquals("k 3", fails(NullPointerException.class, () -> requireNonNullFormatted(null, "k %s", 3)));
        assertEquals("", nullToEmpty(null));
        assertTrue(equalsNullable("a", new String("a")));
        assertFalse(equalsNullable(null, "a"));
        // 12 expected entries give 17, which matches 12 / 0.75 + 1.
        assertEquals(17, expectedHashCapacity(12));
        assertEquals("null key in entry: null=null", fails(NullPointerException.class, () -> checkNotNullEntry(null, null)));
        assertEquals("null value in entry: k=null", fails(NullPointerException.class, () -> checkNotNullEntry("k", null)));
    }

    @Test
    public void bytesAndNumbers() throws Exception {
        // XORs 2 bytes from offset 1 of the first array with offset 0 of the second: 2^7 is 5 and
        // 3^7 is 4.
        assertArrayEquals(new byte[] {5, 4}, xorBytes(new byte[] {1, 2, 3}, 1, new byte[] {7, 7, 7}, 0, 2));
        // Offset 2 plus length 2 passes the end of a 3-byte array.
        assertThrows(IllegalArgumentException.class, () -> xorBytes(new byte[3], 2, new byte[3], 0, 2));
        assertArrayEquals(new byte[] {2, 6}, xorBytesSameLength(new byte[] {1, 2}, new byte[] {3, 4}));
        ByteBuffer out = ByteBuffer.allocate(2), a = buf(1, 2), b = buf(3, 4);
        // A length beyond the buffers throws before anything is read, which leaves a at position
        // 0.
        assertThrows(IllegalArgumentException.class, () -> xorBuffers(out, a, b, 3));
        assertEquals(0, a.position());
        xorBuffers(out, a, b, 2);
        assertArrayEquals(new byte[] {2, 6}, out.array());
        assertArrayEquals(new byte[] {1, 2, 3}, concatBytes(new byte[] {1}, new byte[0], new byte[] {2, 3}));
        // Read big-endian, 0xFF01 is 65281.
        assertEquals(65281, readUInt16(buf(0xFF, 1)));
        assertEquals(4294967295L, readUInt32(buf(0xFF, 0xFF, 0xFF, 0xFF)));
        // High word 1 and low word 2 give 1 * 2^32 + 2, which is 4294967298.
        assertEquals(4294967298L, readUInt64(buf(0, 0, 0, 1, 0, 0, 0, 2)));
        ByteBuffer big = buf(0x80, 0, 0, 0, 0, 0, 0, 0);
        // A set top bit does not fit a signed long, so the read throws. Position 4 shows the high
        // four bytes were read before it did.
        assertThrows(RuntimeException.class, () -> readUInt64(big));
        assertEquals(4, big.position());
        // In 16.16 format, 0xFFFF0000 read as signed is -65536, and -65536 / 65536 is -1.0. In
        // 2.30 format, 0x40000000 / 2^30 is 1.0.
        assertEquals(-1.0, readFixedPoint1616(buf(0xFF, 0xFF, 0, 0)), 0);
        assertEquals(1.0, readFixedPoint2_30(buf(0x40, 0, 0, 0)), 0);
        // 2082844801 seconds gives 1000 ms, so the helper subtracts 2082844800 and scales the
        // remainder to milliseconds.
        assertEquals(new Date(1000), fromMacTimestamp(2082844801L));
        byte[] raw = {'a', '"', '\'', '\\', '\n', 7, 127, (byte) 0xC8};
        // Quotes and the backslash each gain a backslash, newline becomes \n and byte 7 becomes
        // \a. Bytes 127 and 0xC8 become the octal escapes \177 and \310.
        assertEquals("a\\\"\\'\\\\\\n\\a\\177\\310", escapeString(new ByteSequence(raw)));
        // Copies 2 bytes starting at offset 1.
        assertArrayEquals(new byte[] {2, 3}, new AdHelpers().copyFrom(new byte[] {1, 2, 3, 4}, 1, 2));
    }

    @Test
    public void keysAndMacs() throws Exception {
        // Codes without a known value throw with the UNKNOWN name in the message; for
        // hmacAlgorithmName, 3 maps to HmacSha512 and 4 is unknown.
        assertEquals("unknown curve type: UNKNOWN_CURVE", fails(GeneralSecurityException.class, () -> ecCurveSize(4)));
        assertEquals("unknown point format: UNKNOWN_FORMAT", fails(GeneralSecurityException.class, () -> ecPointFormatSize(1)));
        assertEquals("HmacSha512", hmacAlgorithmName(3));
        assertEquals("hash unsupported for HMAC: UNKNOWN_HASH", fails(NoSuchAlgorithmException.class, () -> hmacAlgorithmName(4)));
        assertArrayEquals(new int[] {6, 7, 3, 1, 2, 4, 5}, VariantMapping.index);

        // checkNewKey: curve and hash first, then point format, then the registry's permission.
        List<ByteSequence> made = new ArrayList<>();
        KeyRegistry.Entry entry = new KeyRegistry.Entry(new KeyManagerBase() {
            // Records each format it is given; add returns true, and newKey passes that result on.
            public Object newKey(ByteSequence format) { return made.add(format); }
        });
        KeyRegistry.entries.put("type.hmac", entry);
        KeyRegistry.entries.put("type.locked", entry);
        KeyRegistry.newKeyAllowed.put("type.hmac", true);
        KeyRegistry.newKeyAllowed.put("type.locked", false);
        ByteSequence value = new ByteSequence(new byte[] {9});
        // Valid params reach the registry, so the manager's newKey receives the template's value
        // exactly once.
        checkNewKey(new KeyFormatParams(1, 2, 2, new KeyTemplate("type.hmac", value)));
        assertEquals(Arrays.asList(value), made);
        // Point format 1 throws even though the template is null, so the template is never read.
        assertEquals("unknown EC point format", fails(GeneralSecurityException.class, () -> checkNewKey(new KeyFormatParams(1, 2, 1, null))));
        // Curve, hash and point format all pass here, and the registry's false entry for
        // type.locked is what blocks key creation.
        assertEquals("newKey-operation not permitted for key type type.locked",
                fails(GeneralSecurityException.class, () -> checkNewKey(new KeyFormatParams(2, 3, 3, new KeyTemplate("type.locked", value)))));

        // HmacKeyManager: kind 1 a truncated HMAC, kind 0 an envelope over the KMS AEAD.
        byte[] key = "0123456789abcdef".getBytes(), data = "payload".getBytes();
        // Hash code 2 with 16 bytes gives HMAC-SHA256 cut to its first 16 bytes, checked against
        // the JDK's own Mac.
        TruncatedMac mac = (TruncatedMac) new HmacKeyManager(TruncatedMac.class, 1).createPrimitive(new HmacKey(2, 16, new ByteSequence(key)));
        Mac expected = Mac.getInstance("HmacSHA256");
        expected.init(new SecretKeySpec(key, "HmacSHA256"));
        assertArrayEquals(Arrays.copyOf(expected.doFinal(data), 16), mac.computeMac(data));
        // Hash code 4 is unknown, so no primitive is built.
        assertEquals("unknown hash", fails(GeneralSecurityException.class, () -> new HmacKeyManager(null, 1).createPrimitive(new HmacKey(4, 16, new ByteSequence(key)))));
        AeadCipher aead = new AeadCipher() {};
        // Registers a client under the key URI, so creating the envelope finds it and keeps its
        // AEAD as remote.
        ClientRegistry.clients.put("kms://key", new ClientRegistry(aead));
        EnvelopeCipher envelope = (EnvelopeCipher) new HmacKeyManager(EnvelopeCipher.class, 0).createPrimitive(new EnvelopeKey("kms://key", null));
        assertSame(aead, envelope.remote);
    }
}
