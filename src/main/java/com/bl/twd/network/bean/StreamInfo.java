/*
 * Represents one message in a chat list, tagged by a role string such as USER or ASSISTANT. It
 * carries the message text, an optional image URL and a sensitive words flag. Equality and hashing
 * use only content and role, so the image and the flag don't affect lookups or de-duplication.
 */
package com.bl.twd.network.bean;

import java.util.Objects;

public class StreamInfo {

    public static final String USER = "user";

    public static final String ASSISTANT = "assistant";

    public static final String load = "load";

    private String content;

    private String role;

    private String imageUrl;

    private boolean isSensitiveWords = false;

    /**
     * Content and image URL start as null until their setters are called.
     */
    public StreamInfo(String role) {
        this.role = role;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StreamInfo that = (StreamInfo) o;
        return Objects.equals(content, that.content) &&
                Objects.equals(role, that.role) ;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {return imageUrl;}
    public String getRole() {
        return role;
    }

    /**
     * Content and role are mutable and both feed the hash, so an instance held in a hash set or
     * used as a map key must not be edited while it is there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(content, role);
    }

    /**
     * A null role simply gives false, because the constant is on the left of equals.
     */
    public boolean isAssistant() {
        return ASSISTANT.equals(role);
    }

    public boolean isSensitiveWords() {
        return isSensitiveWords;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSensitiveWords(boolean sensitiveWords) {
        isSensitiveWords = sensitiveWords;
    }


}
