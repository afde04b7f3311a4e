/*
 * Holds one shared instance, created on the first request, that keeps the context taken from
 * MyApp.
 */
package com.Cysavik.leverage.app;

import android.content.Context;

/**
 * 保存应用的 Context，由 MyApp.onCreate 初始化。
 */
public class APIService {
    private static APIService instance;
    /**
     * Null until init runs.
     */
    private Context mContext;

    public static APIService getInstance() {
        if (instance == null) {
            instance = new APIService();
        }
        return instance;
    }

    public void init(MyApp app) {
        mContext = app.getApplicationContext();
    }
}
