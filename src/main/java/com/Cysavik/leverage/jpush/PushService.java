/*
 * Extends the JPush JCommonService with an empty body, adding no behavior of its own.
 */
package com.Cysavik.leverage.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
