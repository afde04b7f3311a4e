/*
 * Each subclass adds itself to MyApp's activity list in onCreate and removes itself in onDestroy.
 * This keeps the list to activities not yet destroyed, provided subclasses call super.
 */
package com.Cysavik.leverage.loginUi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Cysavik.leverage.app.MyApp;

/**
 * 所有页面的基类：创建时登记到 MyApp 的页面列表，销毁时移除（退出登录时 finishAllActivity 用）。
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApp.removeActivity(this);
    }
}
