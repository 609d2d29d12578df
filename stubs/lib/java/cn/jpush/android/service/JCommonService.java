// Stand-in for JPush's JCommonService (cn.jpush:jcore): no push service here, so it is a plain service that binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
