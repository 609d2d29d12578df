// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): the session list.
package com.qiyukf.unicorn.api.pop;

import java.util.Collections;
import java.util.List;

public final class POPManager {
    private POPManager() {
    }

    /**
     * Without a server there is no session.
     */
    public static List<Session> getSessionList() {
        return Collections.emptyList();
    }
}
