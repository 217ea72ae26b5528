/*
 * Checks the string-based cipher against the JDK DES/ECB/NoPadding cipher. encode must give the
 * same hex, decode must recover text from that hex, and a round trip must keep multibyte text.
 * Both sides pad with zero bytes to a multiple of eight.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

class DesTest {
    static final String KEY = "k3y!Pass";

    //标准DES/ECB的十六进制密文，明文补0字节至8的倍数
    static String des(String text) throws Exception
    {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        // Rounds the length up to a multiple of 8, filling with zeros: 22 bytes give (22 + 7) / 8
        // * 8 = 24.
        data = Arrays.copyOf(data, (data.length + 7) / 8 * 8);
        Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
        // The eight UTF-8 bytes of KEY form the raw DES key.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "DES"));
        return HexFormat.of().formatHex(cipher.doFinal(data));
    }

    @Test
    void encodeMatchesDesOverSeveralBlocks() throws Exception
    {
        // The text is 22 bytes, so it makes three blocks and the last one is padded.
        String text = "Hello, DES world! 0123";
        assertEquals(des(text), new Encode().encode(KEY, text));
    }

    @Test
    void encodeOneFullBlock() throws Exception
    {
        // The text is exactly eight bytes, so no padding is added.
        assertEquals(des("8 bytes!"), new Encode().encode(KEY, "8 bytes!"));
    }

    @Test
    void decodeDesCiphertext() throws Exception
    {
        String text = "Several blocks of plain text.";
        assertEquals(text, new Decode().decode(KEY, des(text)));
    }

    @Test
    void roundTripChineseText()
    {
        // Each Chinese character takes three UTF-8 bytes, so characters can span block edges.
        String text = "数据加密标准 DES";
        assertEquals(text, new Decode().decode(KEY, new Encode().encode(KEY, text)));
    }
}
