/**
 * Encrypts text block by block: encode turns the input into a bit string, pads it, builds the
 * round keys with setKey, then runs each 64-bit block through IP, F and IP_INV and joins the
 * converted results. Key is filled by setKey and read by F, so setKey must run before the block
 * loop.
 */
public class Encode extends Algorithm implements Tools {
    String[] Key; //16个子密钥
    public String encode(String key, String data)
    {
        String Encoded = "";
        data = Tools.toBinary(data);
        data = fill(data);

        setKey(key);
        int l = data.length();
        int n;
        // Block count rounds up, e.g. 130 bits gives 2 full blocks plus a partial one, so n = 3.
        if(l % 64 == 0)
            n = l/64;
        else
            n = l/64 + 1;
        String[] temp = new String[n];

        if(n == 1 )
            temp[0] = data;
        else
            temp = dataSplite(data,n); //按照64bits将明文分割为n组

        for(int i=0;i< n;i++) {
            // IP置换
            String s = Permute(temp[i], IP);
            s = F(s, Key);
            //逆矩阵变换
            s = Permute(s, IP_INV);
            Encoded += Tools.toString(s);
        }
        System.out.println("encoded:" + temp);
        return Encoded;
    }

    public void setKey(String key)
    {       Key = new String[16];
        String binKey = Tools.toBinary(key);
        binKey = Permute(binKey, pc1);

        String[] c = new String[17];
        String[] d = new String[17];
        c[0] = binKey.substring(0,28);
        d[0] = binKey.substring(28);

        for(int i = 0;i < 16; i++)
        {
            c[i+1] = move(c[i],round[i]);
            d[i+1] = move(d[i],round[i]);
            String temp = c[i+1] + d[i+1];
            Key[i] = Permute(temp,pc2);
        }
    }

}
