/**
 * Stand-in for the Xiaomi push SDK (not served): a message the Xiaomi push service delivered.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.Map;

public class MiPushMessage implements Serializable {
    private int notifyId;
    private String title;
    private String description;
    private String content;
    private Map<String, String> extra;

    public MiPushMessage(int notifyId, String title, String description, String content, Map<String, String> extra) {
        this.notifyId = notifyId;
        this.title = title;
        this.description = description;
        this.content = content;
        this.extra = extra;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{notifyId=" + notifyId + ", title='" + title + "', description='" + description
                + "', content='" + content + "', extra=" + extra + "}";
    }
}
