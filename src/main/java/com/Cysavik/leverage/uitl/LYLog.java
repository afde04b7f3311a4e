/*
 * tLog builds a new LYLog object on every call.
 */
package com.Cysavik.leverage.uitl;

/**
 * 日志工具，MyApp.getLyLog() 持有唯一实例
 */
public class LYLog {

    public static LYLog tLog() {
        return new LYLog();
    }
}
