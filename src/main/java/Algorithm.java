/**
 * Runs the block transform on strings of '0' and '1' characters, one character per bit. Permute
 * reorders bits by a 1-based table, move rotates a string, and xor combines two strings bit by
 * bit. F applies sixteen rounds to a 64-bit block, using E, the S strings and P with sixteen
 * 48-bit subkeys from the caller. Callers wrap F between Permute with IP and Permute with IP_INV.
 * The methods keep no state, so one instance can serve any number of blocks.
 */
public class Algorithm {
    //初始置换IP
    static final int[] IP = {
            58, 50, 42, 34, 26, 18, 10, 2, 60, 52, 44, 36, 28, 20, 12, 4,
            62, 54, 46, 38, 30, 22, 14, 6, 64, 56, 48, 40, 32, 24, 16, 8,
            57, 49, 41, 33, 25, 17, 9, 1, 59, 51, 43, 35, 27, 19, 11, 3,
            61, 53, 45, 37, 29, 21, 13, 5, 63, 55, 47, 39, 31, 23, 15, 7};
    //逆初始置换
    static final int[] IP_INV = {
            40, 8, 48, 16, 56, 24, 64, 32, 39, 7, 47, 15, 55, 23, 63, 31,
            38, 6, 46, 14, 54, 22, 62, 30, 37, 5, 45, 13, 53, 21, 61, 29,
            36, 4, 44, 12, 52, 20, 60, 28, 35, 3, 43, 11, 51, 19, 59, 27,
            34, 2, 42, 10, 50, 18, 58, 26, 33, 1, 41, 9, 49, 17, 57, 25};
    //密钥置换选择1
    static final int[] pc1 = {
            57, 49, 41, 33, 25, 17, 9, 1, 58, 50, 42, 34, 26, 18,
            10, 2, 59, 51, 43, 35, 27, 19, 11, 3, 60, 52, 44, 36,
            63, 55, 47, 39, 31, 23, 15, 7, 62, 54, 46, 38, 30, 22,
            14, 6, 61, 53, 45, 37, 29, 21, 13, 5, 28, 20, 12, 4};
    //密钥置换选择2
    static final int[] pc2 = {
            14, 17, 11, 24, 1, 5, 3, 28, 15, 6, 21, 10,
            23, 19, 12, 4, 26, 8, 16, 7, 27, 20, 13, 2,
            41, 52, 31, 37, 47, 55, 30, 40, 51, 45, 33, 48,
            44, 49, 39, 56, 34, 53, 46, 42, 50, 36, 29, 32};
    //每轮左移位数
    static final int[] round = {1, 1, 2, 2, 2, 2, 2, 2, 1, 2, 2, 2, 2, 2, 2, 1};
    //扩展置换E
    static final int[] E = {
            32, 1, 2, 3, 4, 5, 4, 5, 6, 7, 8, 9, 8, 9, 10, 11, 12, 13, 12, 13, 14, 15, 16, 17,
            16, 17, 18, 19, 20, 21, 20, 21, 22, 23, 24, 25, 24, 25, 26, 27, 28, 29, 28, 29, 30, 31, 32, 1};
    //P置换
    static final int[] P = {
            16, 7, 20, 21, 29, 12, 28, 17, 1, 15, 23, 26, 5, 18, 31, 10,
            2, 8, 24, 14, 32, 27, 3, 9, 19, 13, 30, 6, 22, 11, 4, 25};
    //8个S盒，每个4行16列，一位十六进制数一项
    static final String[] S = {
            "e4d12fb83a6c59070f74e2d1a6cb953841e8d62bfc973a50fc8249175b3ea06d",
            "f18e6b34972dc05a3d47f28ec01a69b50e7ba4d158c6932fd8a13f42b67c05e9",
            "a09e63f51dc7b428d709346a285ecbf1d6498f30b12c5ae71ad069874fe3b52c",
            "7de3069a1285bc4fd8b56f03472c1ae9a690cb7df13e52843f06a1d8945bc72e",
            "2c417ab6853fd0e9eb2c47d150fa3986421bad78f9c5630eb8c71e2d6f09a453",
            "c1af92680d34e75baf427c9561de0b389ef528c3704a1db6432c95fabe17608d",
            "4b2ef08d3c975a61d0b7491ae35c2f8614bdc37eaf6805926bd814a7950fe23c",
            "d2846fb1a93e50c71fd8a374c56b0e927b419ce206adf35821e74a8dfc90356b"};

    //按置换表重排，表中位置从1开始
    public String Permute(String data, int[] matrix)
    {
        // The output length equals matrix.length, not the data length, so a table can shrink the
        // bits (pc1 picks 56 of 64, pc2 picks 48 of 56) or grow them (E maps 32 to 48); entry 58
        // in IP copies data.charAt(57).
        String result = "";
        for (int i = 0; i < matrix.length; i++)
            result += data.charAt(matrix[i] - 1);
        return result;
    }

    //循环左移n位
    public String move(String data, int n)
    {
        // Needs 0 <= n <= data.length(); move("abcd", 1) gives "bcda".
        return data.substring(n) + data.substring(0, n);
    }

    //按位异或
    String xor(String a, String b)
    {
        // The result length follows a; b must be at least as long, or charAt throws.
        String result = "";
        for (int i = 0; i < a.length(); i++)
            result += a.charAt(i) == b.charAt(i) ? '0' : '1';
        return result;
    }

    //16轮迭代，返回R16+L16
    public String F(String data, String[] key)
    {
        String L = data.substring(0, 32);
        String R = data.substring(32);
        // key must hold at least 16 entries, each 48 characters long to match the expanded R.
        for (int i = 0; i < 16; i++) {
            String t = xor(Permute(R, E), key[i]);
            String s = "";
            for (int j = 0; j < 8; j++) {
                String b = t.substring(j * 6, j * 6 + 6);
                // The two outer bits of the 6-bit group pick the row and the middle four pick the
                // column; for b = "011011", row is 01 = 1 and col is 1101 = 13, so the index into
                // S[j] is 1 * 16 + 13 = 29.
                int row = Integer.parseInt("" + b.charAt(0) + b.charAt(5), 2);
                int col = Integer.parseInt(b.substring(1, 5), 2);
                // Each hex digit becomes exactly four bits, so the eight groups build the 32-bit
                // string passed to P.
                s += Tools.hexToBinary(S[j].substring(row * 16 + col, row * 16 + col + 1));
            }
            // The new R is the old L xored with the round output, and the old R becomes L.
            String temp = xor(L, Permute(s, P));
            L = R;
            R = temp;
        }
        // Because of this swap, the same routine decrypts when the subkeys are given in reverse,
        // as Decode does.
        return R + L;
    }
}
