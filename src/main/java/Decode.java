/**
 * Decrypts hex ciphertext: it converts the hex to bits, builds subkeys with setKey, runs each
 * 64-bit block through IP, F with the reversed subkeys and IP_INV, then turns the bits into text.
 */
public class Decode extends Encode {
    public String decode(String key, String data)
    {
        data = Tools.hexToBinary(data);
        setKey(key);
        String[] reKey = new String[16]; //子密钥逆序使用
        for (int i = 0; i < 16; i++)
            reKey[i] = Key[15 - i];

        // Bits left over after the last whole 64-bit block are ignored.
        int n = data.length() / 64;
        String[] temp = dataSplite(data, n);
        String Decoded = "";
        for (int i = 0; i < n; i++) {
            // IP置换
            String s = Permute(temp[i], IP);
            s = F(s, reKey);
            //逆矩阵变换
            Decoded += Permute(s, IP_INV);
        }
        return Tools.toText(Decoded);
    }
}
