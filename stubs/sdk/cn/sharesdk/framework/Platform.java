/*
 * Stand-in for ShareSDK (not served by any registry here): a share platform. No WeChat, QQ or
 * Weibo client exists here, so nothing is authorized and showUser starts nothing; share hands the
 * params straight back to the listener's onComplete, and the platform keeps them (getShareParams).
 */
package cn.sharesdk.framework;

import android.content.pm.PackageManager;

import com.mob.MobSDK;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_SHARE = 9;

    private final String clientPackage;
    private PlatformActionListener listener;
    private ShareParams shareParams;

    protected Platform(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    /**
     * Whether the platform's own app is installed on this device.
     */
    public boolean isClientValid() {
        try {
            MobSDK.getContext().getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * No authorization can be obtained without the client, so no account is ever held.
     */
    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
        // no account is held (see isAuthValid)
    }

    public void SSOSetting(boolean disable) {
        // authorization needs the platform's client, absent here, whatever the mode
    }

    /**
     * Authorization goes through the platform's client; with none here nothing starts and no
     * callback follows.
     */
    public void showUser(String account) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        shareParams = params;
        if (listener == null) {
            return;
        }
        if (MobSDK.isPolicyGranted()) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        } else {
            listener.onError(this, ACTION_SHARE, new IllegalStateException("privacy policy not granted"));
        }
    }

    /**
     * The params of the last share through this platform.
     */
    public ShareParams getShareParams() {
        return shareParams;
    }

    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String text;
        private String imageUrl;
        private String url;
        private int shareType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
