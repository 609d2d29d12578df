// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): unread message count changes.
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
