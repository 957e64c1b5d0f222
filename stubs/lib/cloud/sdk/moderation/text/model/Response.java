// Stand-in for a cloud text-moderation SDK's reply: result.suggestion ("pass" / "block" / "review")
// and the labelled segments of result.details (field names as the service's JSON).
package lib.cloud.sdk.moderation.text.model;

import java.util.ArrayList;
import java.util.List;

public class Response {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String suggestion;
        private List<Detail> details = new ArrayList<>();

        public String getSuggestion() {
            return suggestion;
        }

        public List<Detail> getDetails() {
            return details;
        }
    }

    public static class Detail {
        private List<Segment> segments = new ArrayList<>();

        public List<Segment> getSegments() {
            return segments;
        }
    }

    public static class Segment {
        private String label;

        public String getLabel() {
            return label;
        }
    }
}
