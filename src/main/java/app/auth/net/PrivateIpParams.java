/*
 * Builds a query-string fragment of private IP addresses: up to five IPv4 entries joined by dashes
 * under &private_ip, then up to five IPv6 entries under &private_ip_v6 with any %zone suffix cut
 * off. An empty set adds no parameter, and any exception yields an empty string.
 */
package app.auth.net;

import java.util.HashSet;
import java.util.Set;

public abstract class PrivateIpParams {
    public static String getPrivateIpQuery() {
        try {
            Set<String> ipv4List = new HashSet<>();
            Set<String> ipv6List = new HashSet<>();

            //定义请求IP地址
            StringBuilder ipv4 = new StringBuilder();
            StringBuilder ipv6 = new StringBuilder();

            StringBuilder ipAddress = new StringBuilder();
            if (ipv4List.size() > 0) {
                Object[] objList = ipv4List.toArray();
                // Which five are taken follows HashSet iteration order, which is not fixed; e.g.
                // three addresses give a-b-c with two dashes.
                int cnt = Math.min(objList.length, 5);
                for (int its = 0; its < cnt; its++) {
                    ipv4.append((String) objList[its]);
                    if (its < cnt - 1) {
                        ipv4.append("-");
                    }
                }
                ipAddress.append("&private_ip" + "=" + ipv4.toString());
            }
            if (ipv6List.size() > 0) {
                Object[] objList = ipv6List.toArray();
                int cnt = Math.min(objList.length, 5);
                for (int its = 0; its < cnt; its++) {
                    String nwInf = (String) objList[its];
                    if (nwInf.contains("%")) {
                        // Drops the scope id, so fe80::1%wlan0 becomes fe80::1.
                        String url = nwInf.substring(0, nwInf.indexOf("%"));
                        ipv6.append(url);
                    } else {
                        ipv6.append(nwInf);
                    }
                    if (its < cnt - 1) {
                        ipv6.append("-");
                    }
                }
                ipAddress.append("&private_ip_v6" + "=" + ipv6.toString());
            }
            return ipAddress.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
