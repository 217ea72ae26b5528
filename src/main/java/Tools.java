/*
 * Converts between text, '0'/'1' strings and hex, and splits bit strings into 64-bit blocks. The
 * static helpers are called through Tools, while fill and dataSplite are default methods that
 * implementing classes inherit.
 */
import java.nio.charset.StandardCharsets;

public interface Tools {
    //文本按UTF-8字节转为二进制串，每字节8位
    static String toBinary(String text)
    {
        String bin = "";
        for (byte b : text.getBytes(StandardCharsets.UTF_8))
            bin += Integer.toBinaryString((b & 0xFF) | 0x100).substring(1);
        return bin;
    }

    //64位二进制块转为16位十六进制密文
    static String toString(String block)
    {
        // parseUnsignedLong accepts a block whose first bit is 1, where parseLong would throw.
        return String.format("%016x", Long.parseUnsignedLong(block, 2));
    }

    //十六进制密文转为二进制串
    static String hexToBinary(String hex)
    {
        String bin = "";
        for (int i = 0; i < hex.length(); i++)
            bin += Integer.toBinaryString(Integer.parseInt(hex.substring(i, i + 1), 16) | 0x10).substring(1);
        return bin;
    }

    //二进制串转为UTF-8文本，去掉末尾填充的0字节
    static String toText(String bin)
    {
        byte[] bytes = new byte[bin.length() / 8];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) Integer.parseInt(bin.substring(i * 8, i * 8 + 8), 2);
        // All trailing NUL characters are removed, including ones the plaintext really ended with.
        return new String(bytes, StandardCharsets.UTF_8).replaceAll("\0+$", "");
    }

    //补0至64位的整数倍
    default String fill(String data)
    {
        // Empty input is returned unchanged, giving zero blocks.
        while (data.length() % 64 != 0)
            data += "0";
        return data;
    }

    //按64位分为n组
    default String[] dataSplite(String data, int n)
    {
        String[] temp = new String[n];
        for (int i = 0; i < n; i++)
            temp[i] = data.substring(i * 64, i * 64 + 64);
        return temp;
    }
}
