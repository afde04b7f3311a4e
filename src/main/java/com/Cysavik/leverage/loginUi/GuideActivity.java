/*
 * Shows the guide texts as swipeable pages and leaves for MainActivity when the start button is
 * tapped. The pager builds each page on demand as a centred TextView and removes it when the pager
 * discards it. Calling finish after starting MainActivity keeps the guide out of the back stack.
 */
package com.Cysavik.leverage.loginUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.businessUi.activity.MainActivity;

/**
 * 首次启动的引导页：几页说明文字，"立即体验" 进入主页。
 */
public class GuideActivity extends BaseActivity {
    /**
     * One page per entry; the page count and order follow this array.
     */
    private String[] strings = {"阅读文章，订阅话题", "发布你的IP动态", "结识企业与人脉"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return strings.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the TextView itself, which is what instantiateItem
                // returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView tvPage = new TextView(GuideActivity.this);
                tvPage.setGravity(Gravity.CENTER);
                // The size is in sp, the default unit of TextView.setTextSize.
                tvPage.setTextSize(22);
                tvPage.setText(strings[position]);
                container.addView(tvPage);
                return tvPage;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                // Without this, Back from the main screen would return to the guide.
                finish();
            }
        });
    }
}
