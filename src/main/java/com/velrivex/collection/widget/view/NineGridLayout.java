/*
 * Abstract view group that shows a list of image URLs either as one image or as a grid of up to
 * three columns. The grid is capped at nine cells with a "+N" overlay unless showAll is set.
 * onLayout records the width and cell size and, on the first pass, posts populateViews; after
 * that, setUrlList posts it. populateViews removes all children, picks the grid shape, sets this
 * view's height, and creates and positions each RatioImageView directly. Subclasses decide how
 * images load and what a click does.
 */
package com.velrivex.collection.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrivex.collection.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public abstract class NineGridLayout extends ViewGroup {

    public Context context;

    public int columnCount;
    public int rowCount;

    public float spacing = 3;
    public boolean showAll = false;      //是否显示全部图片

    /**
     * layoutWidth and itemSize stay 0 until the first onLayout; itemSize is the width of one cell
     * in a three-column row.
     */
    public int layoutWidth;
    public int itemSize;

    /**
     * Cleared after the first onLayout so that later layouts do not repopulate; from then on,
     * setUrlList posts the rebuild itself.
     */
    public boolean firstLayout = true;

    public ArrayList<String> urlList = new ArrayList<>();

    public NineGridLayout(Context context) {
        super(context);
        init(context);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Spacing in pixels from the styleable entry at index 0, defaulting to 3.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NineGridLayout);
        spacing = a.getDimension(0, spacing);
        a.recycle();

        init(context);
    }

    public static void populateLayout(NineGridLayout o) {
        o.populateViews();
    }

    public static ArrayList getUrlList(NineGridLayout o) {
        return o.urlList;
    }

    /*
     * 传入就大图片宽度，显示单张图片，最大的限在屏幕内部的ImageView
     */
    public abstract boolean loadOneImage(RatioImageView imageView, String url, int oldWidth);

    public abstract void loadImage(RatioImageView imageView, String url);

    public abstract void onItemClick(View v, int position, String url, ArrayList<String> urlList);

    public final RatioImageView createImageView(final int position, final String url) {
        RatioImageView imageView = new RatioImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setRound(dpToPx(4, context));        //设置圆角弧度
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(v, position, url, getUrlList(NineGridLayout.this));
            }
        });
        return imageView;
    }

    public final int dpToPx(int dp, Context ctx) {
        DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds the result: 4dp at density 2.75 gives 11.5, which
        // is stored as 11.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    /**
     * 根据九宫格索引得到位置
     */
    public final int[] getGridPosition(int id){
        int result[] = new int[2];
        // Finds the cell whose row*columnCount+column equals id; with 3 columns, id 5 gives row 1,
        // column 2. An id outside the grid leaves {0, 0}.
        for(int i=0; i<rowCount; i++){
            for(int j=0; j<columnCount; j++){
                if(columnCount * i + j == id) {
                    result[0] = i;
                    result[1] = j;
                }
            }
        }
        return result;
    }

    /**
     * 根据图片数量计算行列
     */
    public final void calculateGrid(int length) {
        // Counts 1 to 3 give one row of that many columns. 4 gives 2x2, and 5 or 6 give 2x3. 7 or
        // more give 3x3, or with showAll three columns and enough rows, so 10 gives 4 rows.
        if (length <= 3) {
            rowCount = 1;
            columnCount = length;
        } else if (length <= 6) {
            rowCount = 2;
            columnCount = 3;
            if (length == 4)
                columnCount = 2;
        } else {
            columnCount = 3;
            if(showAll)
            {
                rowCount = length / 3;
                if(length%3 > 0)
                {
                    rowCount += 1;
                }
            }
            else
            {
                rowCount = 3;
            }
        }
    }

    /*
     *测量文字高度
     */
    public final int measureTextHeight(float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    public final int countUrls(List<String> urlList) {
        return urlList == null || urlList.size() == 0 ? 0 : urlList.size();
    }

    public final void init(Context context) {
        this.context = context;
        // urlList is still empty during construction, so the view starts GONE until setUrlList
        // makes it visible.
        int urlCount = countUrls(urlList);
        if (urlCount == 0)
            setVisibility(GONE);
    }

    /*
     * 显示图片
     */
    public final void layoutImage(RatioImageView iv, int index, String url, boolean lastVisible) {
        // With layoutWidth 306 and spacing 3, a cell is 100 wide and each row or column starts 103
        // pixels after the previous one. Two columns split the width around a single gap.
        int w = (int) ((layoutWidth - spacing * 2) / 3);
        if (columnCount == 2) {
            w = (int) ((layoutWidth - spacing * 1) / 2);
        }

        //确定展示图片的位置
        int[] position = getGridPosition(index);
        int l = (int) ((w + spacing) * position[1]);
        int t = (int) ((w + spacing) * position[0]);
        int r = l + w;
        int b = t + w;

        iv.layout(l, t, r, b);
        addView(iv);

        if (lastVisible) {
            // Only the ninth cell carries the overlay: 12 URLs put "+3" over it on a black
            // background at alpha 120 of 255.
            int remain = countUrls(urlList) - 9;
            if (remain > 0) {
                TextView moreImageTV = new TextView(context);
                moreImageTV.setText("+" + String.valueOf(remain));
                moreImageTV.setTextColor(Color.WHITE);
                moreImageTV.setTextSize(30);
                moreImageTV.setPadding(0, w / 2 - measureTextHeight(moreImageTV.getTextSize()), 0, 0);
                moreImageTV.setGravity(Gravity.CENTER);
                moreImageTV.setBackgroundColor(Color.BLACK);
                moreImageTV.getBackground().setAlpha(120);
                moreImageTV.layout(l, t, r, b);
                addView(moreImageTV);
            }
        }
        loadImage(iv, url);
    }

    public final void updateHeight() {
        int w = itemSize;
        if (columnCount == 2) {
            w = (int) ((layoutWidth - spacing * 1) / 2);
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        // The height is the cell rows plus the gaps between them: three rows of 100 with spacing 3
        // give 306.
        lp.height = (int) (w*rowCount + (rowCount-1) * spacing);
        setLayoutParams(lp);
    }

    public void postPopulate() {
        // Posting defers the rebuild to the view's message queue, after the current layout pass
        // ends.
        post(new TimerTask() {
            @Override
            public void run() {
                populateLayout(NineGridLayout.this);
            }
        });
    }

    /**
     * 手动触发更新的显示
     */
    public final void populateViews() {
        removeAllViews();

        int urlCount = countUrls(urlList);
        if (urlCount > 0)
            setVisibility(VISIBLE);
        else
            setVisibility(GONE);
        // A single URL gets a square cell of itemSize, and this view is sized to match it;
        // loadOneImage decides whether the view is placed as a grid cell or added as it is.
        if (urlCount == 1) {
            String url = urlList.get(0);
            RatioImageView iv = createImageView(0, url);
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = itemSize;
            setLayoutParams(lp);
            iv.layout(0, 0, itemSize, itemSize);
            if (loadOneImage(iv, url, layoutWidth)) {
                layoutImage(iv, 0, url, false);
            } else {
                addView(iv);
            }
            return;
        }

        calculateGrid(urlCount);
        updateHeight();

        for (int i = 0; i < urlCount; i++) {
            boolean lastVisible = false;
            String url = urlList.get(i);
            if(!showAll)
            {
                // Without showAll, cells 0 to 7 are plain. The ninth cell (index 8) gets the
                // overlay only when there are more than nine URLs, and the loop stops there.
                if (i < 8)
                {
                    layoutImage(createImageView(i, url), i, url, lastVisible);
                }
                else
                {
                    if(urlCount > 9)
                        layoutImage(createImageView(i, url), i, url, true);
                    else
                        layoutImage(createImageView(i, url), i, url, false);
                    break;
                }
            }
            else
            {
                layoutImage(createImageView(i, url), i, url, lastVisible);
            }
        }
    }

    public void setImageSize(RatioImageView imageView, int w, int h) {
        // Gives the child its final size and sets this view's height to match, as used for the
        // single-image case.
        ViewGroup.LayoutParams vp = new LayoutParams(w, h);
        imageView.setLayoutParams(vp);
        imageView.layout(0, 0, w, h);
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = h;
        setLayoutParams(lp);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only records sizes here; children were already positioned when populateViews created
        // them.
        layoutWidth = r - l;
        itemSize = (int) ((layoutWidth - spacing * 2) / 3);
        if (firstLayout) {
            postPopulate();
            firstLayout = false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setIsShowAll(boolean showAll)
    {
        this.showAll = showAll;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    /**
     * 设置图片路径集合
     */
    public void setUrlList(List<String> urlList) {
        int count = countUrls(urlList);
        // A null or empty list only hides the view and leaves the stored URLs unchanged.
        if (count == 0) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        this.urlList.clear();
        this.urlList.addAll(urlList);

        // Before the first layout the width is unknown, so the rebuild waits for onLayout to post
        // it.
        if (!firstLayout) {
            postPopulate();
        }
    }
}
