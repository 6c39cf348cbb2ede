/*
 * Gives grid items their spacing: the first two positions get only a bottom gap, and every later
 * item gets left and right offsets from its column, which is position modulo spanCount.
 */
package com.welvevan.yeyan.ui.home_frags.home_recommend.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;//列数
    public int spacing;//间距
    public boolean includeEdge;//是否含有边界

    public GridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        //前两项只设置底部间距
        if(position < 2){
            // Positions 0 and 1 skip the column logic but still count toward column numbering,
            // because column is taken from the raw position.
            outRect.set(0,0,0,spacing);
        }else{
            if (includeEdge) {
                // With edges included, the outer gaps are full size; for example, with spanCount 2
                // and spacing 20, column 0 gets left 20 and right 10, and column 1 gets left 10
                // and right 20.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                //设置边缘高度
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without edges, the outer gaps are zero; with spanCount 2 and spacing 20, column
                // 0 gets left 0 and right 10, and column 1 gets left 10 and right 0.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;

                //设置边缘高度
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }



    }
}
