// Stand-in for JPush's JCommonService (cn.jpush.android.service), the SDK's service that apps
// subclass. A plain stand-in: a service that binds to nothing.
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
