/*
 * Replacement for the MVVM framework's list adapter, written from the app's calls: each row is a
 * data binding of getLayoutId() that takes its item under getItemVariableId() and the click
 * handler under getHandlerVariableId(), unless that id is -1.
 */
package com.alc.mvvmframework.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.BindingHolder> {
    private ItemClickHandler itemClickHandler;

    protected abstract int getLayoutId();

    protected abstract int getHandlerVariableId();

    protected abstract int getItemVariableId();

    protected abstract ArrayList getItems();

    public void setItemClickHandler(ItemClickHandler itemClickHandler) {
        this.itemClickHandler = itemClickHandler;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        holder.binding.setVariable(getItemVariableId(), getItems().get(position));
        if (getHandlerVariableId() != -1) {
            holder.binding.setVariable(getHandlerVariableId(), itemClickHandler);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A list that the model has not made yet shows no rows.
        return getItems() == null ? 0 : getItems().size();
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
