/*
 * Shows a list of User records as verified-dealer rows through view binding, leaving all per-row
 * rendering to VerifiedDealerViewHolder.bind. The list passed in is held as is and read by
 * position, so its size is the row count.
 */
package com.hi5.motor.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hi5.motor.databinding.RowItemVerifiedDealerBinding;
import com.hi5.motor.model.User;
import com.hi5.motor.view.adapter.viewholders.VerifiedDealerViewHolder;

import java.util.ArrayList;

public class VerifiedDealerAdapter extends RecyclerView.Adapter<VerifiedDealerViewHolder> {

    ArrayList<User> userArrayList;
    Context context;

    public VerifiedDealerAdapter(ArrayList<User> userArrayList, Context context) {
        this.userArrayList = userArrayList;
        this.context = context;
    }

    @Override
    public VerifiedDealerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowItemVerifiedDealerBinding binding = RowItemVerifiedDealerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The adapter's own context is passed to each holder, rather than the parent's, while
        // inflation uses the parent's context.
        return new VerifiedDealerViewHolder(context, binding);
    }

    @Override
    public void onBindViewHolder(VerifiedDealerViewHolder holder, int position) {
        holder.bind(userArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return userArrayList.size();
    }
}
