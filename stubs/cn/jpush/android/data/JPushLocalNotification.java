// Stand-in for JPush's JPushLocalNotification (cn.jpush.android.data), written for this project: a notification to post
// at its broadcast time.
package cn.jpush.android.data;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds the notification's fields as set. The broadcast time is kept as epoch milliseconds taken
 * from the Date.
 */
public class JPushLocalNotification implements Serializable {
    private long notificationId;
    private String title;
    private String content;
    private String extras;
    private long broadcastTime;
    private long builderId;

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setBroadcastTime(Date date) {
        this.broadcastTime = date.getTime();
    }

    public void setBuilderId(long builderId) {
        this.builderId = builderId;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getExtras() {
        return extras;
    }

    public long getBroadcastTime() {
        return broadcastTime;
    }

    public long getBuilderId() {
        return builderId;
    }
}
