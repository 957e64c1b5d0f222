// Stand-in for a small file utility of an outside package (obfuscated names kept as the code calls
// them): the MD5 of a file, as hex, which the uploads pass along with the file.
package Oo.ou30078u3007oOu3007;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class u3007o0008 {
    public static String u30078OOu3007OOo(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) md5.update(buf, 0, n);
            return String.format("%032x", new BigInteger(1, md5.digest()));
        } catch (Exception e) {
            return "";
        }
    }

    public static String 〇8OO〇OOo(File file) {
        return u30078OOu3007OOo(file);
    }
}
