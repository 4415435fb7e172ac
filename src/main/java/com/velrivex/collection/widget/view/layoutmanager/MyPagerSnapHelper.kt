package com.velrivex.collection.widget.view.layoutmanager

import androidx.recyclerview.widget.PagerSnapHelper

/**
 * Snaps ViewPagerLayoutManager's list one full page at a time.
 */
class MyPagerSnapHelper : PagerSnapHelper()
