/*
 * Empty subclass of the JPush JCommonService that adds no behaviour of its own.
 */
package com.belveren.module_base.service;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
}
