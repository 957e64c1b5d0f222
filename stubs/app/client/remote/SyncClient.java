// Stand-in for the cloud text-moderation service's client: that service can't be had here, so every check
// fails with an IOException and the caller takes its own "check failed" path.
package app.client.remote;

import java.io.IOException;

import lib.cloud.sdk.core.auth.Credentials;
import lib.cloud.sdk.moderation.text.model.Response;
import lib.cloud.sdk.moderation.text.model.TextCheckRequest;
import lib.cloud.sdk.moderation.text.region.Region;

public class SyncClient {
    private final Region region;

    private SyncClient(Region region) {
        this.region = region;
    }

    public static Builder factory() {
        return new Builder();
    }

    public Response fetchResponse(TextCheckRequest request) throws IOException {
        throw new IOException("text moderation service not reachable (region " + region + ")");
    }

    public static final class Builder {
        private Region region;

        public Builder prepareSession(Credentials credentials) {
            return this;
        }

        public Builder withRegion(Region region) {
            this.region = region;
            return this;
        }

        public SyncClient build() {
            return new SyncClient(region);
        }
    }
}
