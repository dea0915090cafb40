/*
 * Stand-in for the ad SDK's view (jp.co.nobot.libAdMaker), which no registry serves and which is
 * not rebuilt here: a plain View that keeps the settings it is given and whether it is running.
 * It loads and shows no ads and makes no network call.
 */
package jp.co.nobot.libAdMaker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class libAdMaker extends View {
    public String siteId;
    public String zoneId;
    private String url;
    private boolean running;

    public libAdMaker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public void destroy() {
        stop();
        url = null;
    }
}
