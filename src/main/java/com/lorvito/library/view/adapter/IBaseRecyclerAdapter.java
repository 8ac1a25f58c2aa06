/*
 * View-type constants shared by the adapters, plus the two queries every implementing adapter must
 * answer.
 */
package com.lorvito.library.view.adapter;

/** 接口描述: RecyclerView的适配器接口
 */
public interface IBaseRecyclerAdapter {
    int HEADER_VIEW = 0x00000111;
    int LOADING_VIEW = 0x00000222;
    int FOOTER_VIEW = 0x00000333;
    int EMPTY_VIEW = 0x00000555;

    int getHeaderLayoutCount();
    int getItemViewType(int position);
}
