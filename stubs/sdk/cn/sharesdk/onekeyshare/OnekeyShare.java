/*
 * Stand-in for ShareSDK's one-key share panel (not served by any registry here): show opens a
 * list of the platforms, and the one picked shares the content set here through ShareSDK.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
    private static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME};

    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setItems(PLATFORMS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setTitle(title);
                        sp.setTitleUrl(titleUrl);
                        sp.setText(text);
                        sp.setImageUrl(imageUrl);
                        sp.setUrl(url);
                        sp.setShareType(Platform.SHARE_WEBPAGE);
                        Platform platform = ShareSDK.getPlatform(PLATFORMS[which]);
                        // no callback was given to this panel; an earlier caller's one must not fire
                        platform.setPlatformActionListener(null);
                        platform.share(sp);
                    }
                })
                .show();
    }
}
