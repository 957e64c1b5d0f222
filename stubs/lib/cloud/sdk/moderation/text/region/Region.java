// Stand-in for a cloud SDK's region (Huawei Cloud SDK style: looked up by id such as "cn-north-4").
package lib.cloud.sdk.moderation.text.region;

public class Region {
    private final String id;

    private Region(String id) {
        this.id = id;
    }

    public static Region valueOf(String id) {
        if (id == null || id.isEmpty()) throw new IllegalArgumentException("Unexpected empty region id");
        return new Region(id);
    }

    public String getId() {
        return id;
    }
}
