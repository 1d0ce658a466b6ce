/*
 * Draws a stepped horizontal slider: a track two thirds of the way down the view, one point and
 * one label for each entry of items, and a thumb bitmap on the point at index progress. onMeasure
 * fixes the height at 185dp and derives width and itemSpacing, and onDraw and updateProgressAt
 * both use these to map between an index and an x position. Each touch down, move and up snaps
 * progress to a point and redraws, and only the up reports the final index to responseListener.
 * items must hold at least two entries before the first measure, because the spacing is divided by
 * its size minus one.
 */
package com.elnenia.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.elnenia.R;
import com.elnenia.activity.FontSizeSetActivity;

import java.util.ArrayList;

public class CustomSeekbar extends View {


    /**
     * Last x reported for each touch action; each value is passed straight to updateProgressAt.
     */
    public int downX = 0;
    public int upX = 0;
    public int moveX = 0;
    // 控件的宽跟高
    public int width;
    /**
     * Set in onMeasure to 185dp in pixels; onDraw puts the track at two thirds of it.
     */
    public int height;
    //两点之间的间距
    public int itemSpacing = 0;

    /**
     * A blank 900x900 bitmap, drawn at the top-left before everything else in each onDraw.
     */
    public Bitmap backBuffer;//后备图
    /**
     * Index into items of the selected point; the constructor resets it to 0, and onDraw calls
     * items.get(progress), so it must stay within 0 to items.size()-1.
     */
    public int progress = 2;//当前滑到的下标的位置
    /**
     * One label per point; this class never fills it, so the user of the view assigns it before
     * layout.
     */
    public ArrayList<String> items;//底部文字
    public Paint linePaint;//线条画笔
    public Paint smallTextPaint;//刻度文字画笔小
    public Paint largeTextPaint;//刻度文字画笔大
    public Paint thumbPaint;//游标画笔
    public Bitmap thumbBitmap;//游标bitmap
    /**
     * Scaled to 1x1 in the constructor, and dotBitmap points to the same bitmap, so each point
     * adds one pixel in the x formulas.
     */
    public Bitmap tickBitmap;//刻度bitmap
    public Bitmap dotBitmap;//普通刻度小圆点


    /**
     * Replaced in the constructor by half the scaled thumb height, which is 25 for the 50px
     * bitmap.
     */
    public int thumbHalf =25;//游标半径
    /**
     * Distance from the track down to the label baselines; the constructor sets it to 80.
     */
    public int labelOffset = 60 ;//刻度文字偏移
    /**
     * Index 1, which is black, colours the track and the passed segments.
     */
    public final int[] colors = new int[]{0xffdf5600, Color.parseColor("#000000")};
    /**
     * Unit code for TypedValue.applyDimension, so sp sizes become pixels for the current display.
     */
    private final int SP_TO_PX = TypedValue.COMPLEX_UNIT_SP;
    public final int largeTextSize;
    public final int smallTextSize;
    private final int DP_TO_PX = TypedValue.COMPLEX_UNIT_DIP;





    /**
     * Receives the selected index when a touch ends; it is set through setResponseOnTouch.
     */
    public FontSizeSetActivity.OnFontSizeChangeListener responseListener;

    public CustomSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        progress = 0;//默认
        backBuffer = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);//设定后备图大小
        Canvas canvasTemp = new Canvas();
        canvasTemp.setBitmap(backBuffer);

        // The same drawable is decoded three times; scaled to 50x50, it becomes the thumb.
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_opt_selected_teacher);

        //游标图
        thumbBitmap = Bitmap.createScaledBitmap(thumbBitmap,50,50,true) ;
        tickBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_opt_selected_teacher);
        // 刻度小圆点线条图
        tickBitmap = Bitmap.createScaledBitmap(tickBitmap,1,1,true);
        // 刻度线条图  长方体
        dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_opt_selected_teacher);
        //和刻度小圆球一样
        dotBitmap = tickBitmap;

        // This must run after the scaling above, so that thumbHalf is 25 rather than half the raw
        // resource height.
        thumbHalf = thumbBitmap.getHeight() / 2;//游标半径

        labelOffset = 80;//刻度导航文字整体偏移

        // Scaled by the font-size setting, e.g. 12sp at a scaled density of 3.0 gives 36px; the
        // int cast truncates.
        smallTextSize = (int) TypedValue.applyDimension(SP_TO_PX, 12.f, getResources().getDisplayMetrics());//小字号
        int stroke = (int) TypedValue.applyDimension(DP_TO_PX, 3.f, getResources().getDisplayMetrics());//线条粗细
        largeTextSize = (int) TypedValue.applyDimension(SP_TO_PX, 16.f, getResources().getDisplayMetrics());//大字号


        // 线条画笔
        linePaint = new Paint(Paint.DITHER_FLAG);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(3); // 线条粗细

        //刻度文字画笔 小号
        smallTextPaint = new Paint(Paint.DITHER_FLAG);
        smallTextPaint.setAntiAlias(true);
        smallTextPaint.setTextSize(smallTextSize);//小号字体
        int textColor = 0xffb5b5b4;
        smallTextPaint.setColor(textColor);//字体颜色

        //刻度文字画笔 大号
        largeTextPaint = new Paint(Paint.DITHER_FLAG);
        largeTextPaint.setAntiAlias(true);
        largeTextPaint.setTextSize(largeTextSize);//大号字体
        int textColor2 = Color.parseColor("#333333");
        largeTextPaint.setColor(textColor2);//字体颜色

        //游标按钮画笔
        thumbPaint = new Paint(Paint.DITHER_FLAG);
        thumbPaint.setAntiAlias(true);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画背景
        linePaint.setColor(0xffffffff);
        linePaint.setStyle(Paint.Style.FILL);//设置填满
        // setColor also sets alpha, so alpha is cleared after it, and the background rectangle
        // draws fully transparent.
        linePaint.setAlpha(0); //默认透明的
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), linePaint);//背景色
        canvas.drawBitmap(backBuffer, 0, 0, null);
        //画 进度条背景 和刻度

        linePaint.setAlpha(255);//不透明
        // 当前进度色
        linePaint.setColor(colors[1]);
        //线起始结束位置
        float startX = thumbHalf;
        // The track ends half a thumb in from each side, so the thumb stays inside the view at
        // both ends.
        float stopX = width -thumbHalf ;
        //线条所在高度
        float scaleOffsetX = height*2/3 ;
        // Base track from the left end to just short of the right end; height*2/3 is integer
        // division, e.g. 555 gives 370.
        canvas.drawLine(startX, scaleOffsetX, stopX-dotBitmap.getWidth()/2, height*2/3 , linePaint);

        // Three upright marks, each 14px high, rise from the track: at the left end, the right end
        // and near the middle.
        canvas.drawLine(thumbHalf ,height*2/3 ,thumbHalf  , height*2/3 -14, linePaint);
        canvas.drawLine(width-thumbHalf- dotBitmap.getWidth()/2  ,height*2/3 ,width- thumbHalf- dotBitmap.getWidth()/2 , height*2/3 -14, linePaint);
        canvas.drawLine((width-dotBitmap.getWidth()/2)/2 + 12  ,height*2/3 ,(width-dotBitmap.getWidth()/2)/2 + 12  , height*2/3 -14, linePaint);

        //刻度文字颜色和字号

        largeTextPaint.setColor(Color.parseColor("#333333"));
        // Reset on every frame, because the end of onDraw leaves this paint in another colour and
        // possibly at the small size.
        largeTextPaint.setTextSize(largeTextSize);
        //画刻度点和底部刻度文字
        for (int index = 0; index < items.size(); index++) {
            // Points before progress get a track segment to the next point plus the dot bitmap;
            // the others get only the tick bitmap, and here both are the same 1x1 bitmap.
            if (index < progress) {//已经过的刻度
                linePaint.setColor(colors[1]);

                // The segment starts after index gaps and index+1 dots, e.g. thumb width 50,
                // spacing 259 and index 2 give 25+518+3=546, ending at 805.
                canvas.drawLine(thumbBitmap.getWidth() / 2 + itemSpacing * index + dotBitmap.getWidth() * (1 + index), height*2/3 ,
                        thumbBitmap.getWidth() / 2 + itemSpacing * index + dotBitmap.getWidth() * (1 + index) + itemSpacing, height*2/3, linePaint);

                //画刻度点
                int off;
                off = thumbBitmap.getWidth() / 2 + itemSpacing * index;
                canvas.drawBitmap(dotBitmap, off + dotBitmap.getWidth() * index , height*2/3 -dotBitmap.getHeight()/2, linePaint );

            } else {// 画点
                linePaint.setAlpha(255);
                int off;
                // The last point is placed from the right edge rather than by the spacing formula,
                // e.g. width 1068 gives 1068-1-12=1055.
                if (index == items.size()-1) {//最后一个点靠右绘制
                    off = width - dotBitmap.getWidth() - thumbHalf/2;
                } else {
                    off = thumbBitmap.getWidth() / 2 + itemSpacing * index + dotBitmap.getWidth() * index;
                }
                canvas.drawBitmap(tickBitmap, off, height*2/3 -tickBitmap.getHeight()/2, linePaint);

            }
            // Each label is shifted left by half the small text size to sit near its point; the
            // last label uses the large paint and the others use the small paint.
            if (index == items.size()-1){
               canvas.drawText(items.get(index),width-dotBitmap.getWidth() - thumbHalf/4 -smallTextSize/2,height*2/3 +labelOffset, largeTextPaint);
            }else {
                //小号字号 考虑刻度中心对齐
               canvas.drawText(items.get(index),  thumbBitmap.getWidth()/2 +itemSpacing*index + dotBitmap.getWidth() * index - smallTextSize / 2, height*2/3 + labelOffset, smallTextPaint);
            }


        }

        //画游标
        float thumbStartX;
        float thumbStartY;

        // The thumb x follows the point formula minus a quarter of the thumb width; at the last
        // index it is placed from the right edge, like the last point.
        if (progress ==items.size()-1){
            thumbStartX = width-dotBitmap.getWidth() - thumbHalf/2-thumbBitmap.getWidth()/2 ;
            thumbStartY = height*2/3-thumbHalf;
        }else {
            thumbStartX = thumbBitmap.getWidth() / 2 + itemSpacing * progress + dotBitmap.getWidth() * progress -thumbBitmap.getWidth()/4;
            thumbStartY = height*2/3-thumbHalf;
        }
        canvas.drawBitmap(thumbBitmap,thumbStartX,thumbStartY,thumbPaint);

        //重新绘制当前刻度文字

        largeTextPaint.setColor(getResources().getColor(2131034158));//字体颜色
        // The current label is drawn again over the one from the loop, in the resource colour; at
        // the last index it keeps the large size, otherwise the large paint is shrunk to the small
        // size.
        if (progress == items.size()-1){ //游标在最后一个点
            largeTextPaint.setTextSize(largeTextSize);
            canvas.drawText(items.get(progress), width-dotBitmap.getWidth() - thumbHalf/4 - smallTextSize / 2,height*2/3 + labelOffset, largeTextPaint);
        }else {
            //小号字考虑刻度中心对齐
            largeTextPaint.setTextSize(smallTextSize);
            canvas.drawText(items.get(progress), thumbBitmap.getWidth() / 2 + itemSpacing * progress + dotBitmap.getWidth() * progress - smallTextSize / 2, height*2/3 + labelOffset, largeTextPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthModeSpec = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightModeSpec = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        float scale = Math.max((float) (widthSize / 1080), (float) (heightSize / 1920));

        // The height is always 185dp in pixels, whatever the spec asks; the inner assignment also
        // stores it in height for onDraw.
        setMeasuredDimension(widthSize, height = (int) TypedValue.applyDimension(DP_TO_PX, 185.f, getResources().getDisplayMetrics()));//seekbar 高度

        // Example: widthSize 1080 and thumbHalf 25 give width 1080-12=1068, and with five items
        // itemSpacing = (1068-5-25)/4 = 259.
        width = widthSize - thumbHalf/2;
        //可用宽度减去所有刻度点宽和半个游标宽 再除以间隔数 得到固定点间隔
        itemSpacing = (width - tickBitmap.getWidth() * items.size() - thumbBitmap.getWidth() / 2) / (items.size() - 1);
        int scalePadding = itemSpacing /2 ;//线起始结束padding

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Every branch returns true, so the view keeps receiving the rest of each gesture.
        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                event.getY();
                updateProgressAt(downX);
                return true;
            case MotionEvent.ACTION_UP:
                upX = (int) event.getX();
                event.getY();
                updateProgressAt(upX);
                // Only the lift reports, so the listener sees one index per gesture;
                // responseListener is called without a null check and must be set before the first
                // touch ends.
                responseListener.onFontSizeChanged(progress);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveX = (int) event.getX();
                event.getY();//获得触摸点坐标
                updateProgressAt(moveX);
                return true;
            default:
                break;
        }
        return true;
    }

    /**
     * Past width - thumbHalf/2 the index jumps to the last point; otherwise the division rounds
     * down unless x is within a third of a gap before the next point, e.g. with spacing 259, x=172
     * gives 0 and x=173 gives 1.
     */
    public final void updateProgressAt(int x) {
        if (x <= width - thumbHalf / 2) {
            progress = (x + itemSpacing / 3) / itemSpacing;
            // 手指移到控件左侧之外时停在第一个点
            if (progress < 0) {
                // Integer division truncates toward zero, so only x far left gets here, e.g. with
                // spacing 259, x=-345 gives -1 while x=-344 still gives 0.
                progress = 0;
            }
        } else {
            progress = items.size() - 1;
        }
        invalidate();
    }

    /**
     * There is no range check here, and onDraw calls items.get(progress), so callers must pass a
     * value from 0 to items.size()-1.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Replaces any earlier listener.
     */
    public void setResponseOnTouch(FontSizeSetActivity.OnFontSizeChangeListener responseOnTouch) {
        this.responseListener = responseOnTouch;
    }
}
