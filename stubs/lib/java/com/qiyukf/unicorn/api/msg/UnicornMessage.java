// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): a message of a consultation.
package com.qiyukf.unicorn.api.msg;

public interface UnicornMessage {
}
