// Stand-in for RxHttp's rxhttp.wrapper.param.Param (here a JSON POST param: url plus body fields).
package u3007O88u3007u3007u3007.oO0o8u30078.u3007o0008;

import java.util.LinkedHashMap;
import java.util.Map;

public class u3007u30070u3007Oo8<P> {
    public String url;
    public final Map<String, Object> body = new LinkedHashMap<>();

    public u3007u30070u3007Oo8(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public P add(String key, Object value) {
        body.put(key, value);
        return (P) this;
    }
}
