// Stand-in for a cloud text-moderation SDK's check request.
package lib.cloud.sdk.moderation.text.model;

public class TextCheckRequest {
    private TextBody body;

    public void setBody(TextBody body) {
        this.body = body;
    }

    public TextBody getBody() {
        return body;
    }
}
