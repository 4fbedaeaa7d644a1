/*
 * Adapts a list to a RecyclerView through one data-binding row layout. onCreateViewHolder inflates
 * the layout the subclass names, and onBindViewHolder passes each item and its binding to
 * onBindData. A tap is mapped back to the item at the row's current position before onItemClick is
 * called. A null list shows no rows.
 */
package com.hi5.motor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter for one data-binding row layout. Subclasses name the layout, fill a row and react
 * to a tap on it. The list is held by reference, so callers change it and notify.
 */
public abstract class GenericAdapter<T, D extends ViewDataBinding> extends RecyclerView.Adapter<GenericAdapter.ItemViewHolder> {
    protected final Context context;
    private final List<T> arrayList;

    public GenericAdapter(Context context, List<T> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    public abstract int getLayoutResId();

    public abstract void onBindData(T model, int position, D dataBinding);

    public abstract void onItemClick(T model, int position);

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, since RecyclerView attaches the row
        // itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutResId(), parent, false);
        return new ItemViewHolder(dataBinding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // An unchecked cast: the layout from getLayoutResId must produce a binding of type D, or
        // this throws.
        onBindData(arrayList.get(position), position, (D) holder.dataBinding);
        holder.dataBinding.getRoot().setOnClickListener(view -> {
            // The position is read at tap time, so a row moved after binding still reports its
            // current item. A row being removed gives NO_POSITION and the tap is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onItemClick(arrayList.get(adapterPosition), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding dataBinding;

        ItemViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }
    }
}
