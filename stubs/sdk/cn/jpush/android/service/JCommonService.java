/*
 * Stand-in for the JPush SDK (not served by any registry here): the SDK's service, which the app
 * subclasses; there is no push connection, so it offers no binding.
 */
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
