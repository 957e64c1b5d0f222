// Stand-in for a cloud SDK's access-key/secret-key credentials (Huawei Cloud SDK style BasicCredentials).
package lib.cloud.sdk.core.auth;

public class AkSkCredentials implements Credentials {
    private String accessKey, secretKey;

    public AkSkCredentials withAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public AkSkCredentials withSecretKey(String secretKey) {
        this.secretKey = secretKey;
        return this;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
