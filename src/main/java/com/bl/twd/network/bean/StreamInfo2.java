/*
 * Represents a chat message with its role, visible text, separate thinking text, a message id and
 * a sensitive words flag. isValidForContext decides whether a message may be sent back as
 * conversation history. It drops flagged messages, loading placeholders and messages without text.
 */
package com.bl.twd.network.bean;

public class StreamInfo2 {

    public static final String USER = "user";
    public static final String ERROR = "error";

    public static final String LOAD = "loading";

    public static final String ASSISTANT = "assistant";

    private String content;

    private String thinkingContent;

    private String role;

    private boolean sensitiveWords = false;

    private String messageId;

    public String getContent() {
        return content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getRole() {
        return role;
    }

    public String getThinkingContent() {
        return thinkingContent;
    }

    public boolean isSensitiveWords() {
        return sensitiveWords;
    }

    /**
     * Needs a non-null role, because equals is called on getRole(); the no-arg constructor leaves
     * role null until setRole is called. For example, a LOAD message with text gives false, and a
     * USER message with null content gives false.
     */
    public boolean isValidForContext() {
        return !sensitiveWords && !getRole().equals(LOAD) && getContent() != null;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSensitiveWords(boolean sensitiveWords) {
        this.sensitiveWords = sensitiveWords;
    }

    public void setThinkingContent(String thinkingContent) {
        this.thinkingContent = thinkingContent;
    }

    public StreamInfo2(String role) {
        this.role = role;
    }

    /**
     * Leaves every field at its default, role included.
     */
    public StreamInfo2() {
    }
}
