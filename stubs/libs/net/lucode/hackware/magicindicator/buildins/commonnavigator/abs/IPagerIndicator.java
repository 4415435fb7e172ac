// Stand-in for MagicIndicator's IPagerIndicator, an indicator view (a View) drawn under the titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {
    /** The pager is at position, positionOffset of the way to position + 1. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Where each title sits in the navigator, in title order; given again after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}
