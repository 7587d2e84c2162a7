// Stand-in for AndroidX CustomTabsIntent: a view intent with the toolbar colour as an extra.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CustomTabsIntent {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);

    public void launchUrl(Context context, Uri url) {
        context.startActivity(intent.setData(url));
    }

    public static class Builder {
        private final CustomTabsIntent customTabsIntent = new CustomTabsIntent();

        public Builder setToolbarColor(int color) {
            customTabsIntent.intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            return this;
        }

        /**
         * build adds no session extra here, unlike AndroidX, which always adds one.
         */
        public CustomTabsIntent build() {
            return customTabsIntent;
        }
    }
}
