// Stand-in for a cloud SDK's credentials base (Huawei Cloud SDK style core.auth.ICredential).
package lib.cloud.sdk.core.auth;

public interface Credentials {
}
