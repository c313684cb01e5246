/**
 * Stand-in for the BadgeView library (not served): the chainable settings of a number badge.
 */
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View target);

    Badge setBadgeNumber(int number);

    Badge setBadgeTextColor(int color);

    Badge setBadgeBackgroundColor(int color);

    /** @param dp true: {@code padding} is in dp, else in pixels */
    Badge setBadgePadding(float padding, boolean dp);

    Badge setBadgeTextSize(float size, boolean sp);

    Badge setShowShadow(boolean showShadow);

    /** Moves the badge from the corner named by the gravity, outwards for positive values. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean dp);

    Badge stroke(int color, float width, boolean dp);

    /** Corner of the target the badge sits in, e.g. Gravity.TOP | Gravity.END. */
    Badge setBadgeGravity(int gravity);

    void hide(boolean animate);
}
