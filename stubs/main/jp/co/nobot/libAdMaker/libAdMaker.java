/*
 * Stand-in for the ad SDK's view (jp.co.nobot.libAdMaker), which no registry serves and which is
 * not rebuilt here: a plain View with the fields and calls the settings screen uses. It loads and
 * shows no ads and makes no network call, so its calls do nothing.
 */
package jp.co.nobot.libAdMaker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class libAdMaker extends View {
    public String siteId;
    public String zoneId;

    public libAdMaker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
    }

    public void start() {
    }

    public void stop() {
    }

    public void destroy() {
    }
}
