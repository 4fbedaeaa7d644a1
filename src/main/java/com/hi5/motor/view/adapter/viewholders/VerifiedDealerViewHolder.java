/*
 * Binds a verified dealer row by loading the dealer's profile picture and name. Tapping the row
 * opens DealerDetailActivity with that dealer.
 */
package com.hi5.motor.view.adapter.viewholders;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hi5.motor.custom.LoadPhotoGlideModule;
import com.hi5.motor.databinding.RowItemVerifiedDealerBinding;
import com.hi5.motor.model.User;
import com.hi5.motor.view.activityAndFragments.home.DealerDetailActivity;

public class VerifiedDealerViewHolder extends RecyclerView.ViewHolder {

    RowItemVerifiedDealerBinding binding;
    Context context;

    public VerifiedDealerViewHolder(Context context, RowItemVerifiedDealerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.context=context;
    }

    public void bind(final User user){

        // A null user leaves the image, the name and the click listener from whatever the row
        // showed before.
        if(user!=null){
            new LoadPhotoGlideModule(context).loadSimpleImage(user.getProfilePic(),binding.img);
            binding.name.setText(user.getName());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent dealerDetail = new Intent(context, DealerDetailActivity.class);
                    // The extra's key is the simple class name "User", and the receiver needs that
                    // key to read the dealer back.
                    dealerDetail.putExtra(User.class.getSimpleName(), user);
                    context.startActivity(dealerDetail);
                }
            });
        }


    }
}
