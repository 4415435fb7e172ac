// Stand-in for MagicIndicator's CommonNavigatorAdapter: gives the navigator its titles and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    /** The title at index; the returned object must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator drawn behind the titles (a View), or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
