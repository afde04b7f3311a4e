// Stand-in for the Bugly crash-report server, which can't be reached from here: under Robolectric
// (the tests and the start command) Bugly.init keeps the application context and contacts nothing.
package shadows;

import android.content.Context;

import com.tencent.bugly.Bugly;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Bugly.class)
public class ShadowBugly {
    @Implementation
    protected static void init(Context context, String appId, boolean debug) {
        Bugly.applicationContext = context;
    }
}
