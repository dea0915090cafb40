/*
 * Fills a gap in the host: Robolectric does not implement
 * AppWidgetManager.updateAppWidget(ComponentName, RemoteViews), which Widdget01 calls, so no
 * widget would ever show its rates. This shadow updates every widget id bound to that provider
 * through the per-id update that Robolectric does implement. Registered in robolectric.properties.
 */
package host;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@Implements(AppWidgetManager.class)
public class ShadowAppWidgetManagerForProvider extends ShadowAppWidgetManager {

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }
}
