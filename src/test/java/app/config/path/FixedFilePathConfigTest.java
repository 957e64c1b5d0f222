package app.config.path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

public class FixedFilePathConfigTest {
    @Test
    public void fillMapPutsPrefixedPathAndSkipsUnsetOne() {
        FixedFilePathConfig config = new FixedFilePathConfig();
        HashMap<String, String> map = new HashMap<>();
        config.fillMap(map, "out.");
        // Nothing is put while the path is unset.
        assertTrue(map.isEmpty());
        config.setFixedFilePath("/sdcard/a");
        config.fillMap(map, "out.");
        // The key is the prefix followed by the field name.
        assertEquals("/sdcard/a", map.get("out.FixedFilePath"));
        assertEquals(1, map.size());
    }
}
