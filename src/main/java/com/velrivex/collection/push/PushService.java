/*
 * Subclasses the JPush library's common service without adding any behaviour.
 */
package com.velrivex.collection.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
