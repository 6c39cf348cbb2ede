/*
 * Abstract RecyclerView adapter base with no members; subclasses implement every adapter method.
 */
package com.welvevan.yeyan.utils.adapters;

import android.support.v7.widget.RecyclerView;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
