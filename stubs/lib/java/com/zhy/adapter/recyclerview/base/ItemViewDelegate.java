// Stand-in for com.zhy.adapter.recyclerview.base.ItemViewDelegate (hongyang base-adapter): one item type's layout and binding.
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
