// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): one consultation session.
package com.qiyukf.unicorn.api.pop;

public interface Session {
}
