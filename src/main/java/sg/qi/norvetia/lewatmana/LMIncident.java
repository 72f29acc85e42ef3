/*
 * Gson fills the private fields by name, so the snake_case field names have to match the JSON
 * keys. The nested Reporter and Creator classes mirror the reporter and author objects, and each
 * getter returns null for a key the JSON lacks.
 */
package sg.qi.norvetia.lewatmana;

/**
 * One traffic incident of the lewatmana entry feed, as read by Gson from the server's JSON.
 */
public class LMIncident {

    private String id;
    private String timestamp;
    private String content;
    private Reporter twitter_reporter;
    private Creator created_by;

    public String getId() {
        return id;
    }

    /**
     * The server time of the report, for example "2020-01-02T08:30:00".
     */
    public String getLMTimestamp() {
        return timestamp;
    }

    public String getDisplayContent() {
        return content;
    }

    /**
     * Named after the JSON key rather than Java style; ImageDownloader reads the picture URL
     * through it.
     */
    public Reporter getTwitter_reporter() {
        return twitter_reporter;
    }

    public Creator getCreatedBy() {
        return created_by;
    }

    public static class Reporter {
        /**
         * Boxed, so an absent id reads as null rather than 0.
         */
        private Integer id;
        private String name;
        private String profile_image_url;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProfileImageUrl() {
            return profile_image_url;
        }
    }

    public static class Creator {
        private String first_name;
        private String last_name;

        public String getFirstName() {
            return first_name;
        }

        public String getLastName() {
            return last_name;
        }
    }
}
