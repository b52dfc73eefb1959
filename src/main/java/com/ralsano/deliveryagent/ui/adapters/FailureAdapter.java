/*
 * Shows the entries of the reasons string array as a single-choice list and reports the chosen one
 * to a listener. A tap stores the row's position in selected and rebinds every row. During
 * binding, the row whose position equals selected shows its check image and passes its position
 * and text to the listener, while every other row hides the image.
 */
package com.ralsano.deliveryagent.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsano.deliveryagent.R;
import com.ralsano.deliveryagent.databinding.FailureReasonBinding;

public class FailureAdapter extends RecyclerView.Adapter<FailureAdapter.ViewHolder> {


    Context context;
    private ItemClickListener listener;
    /**
     * Starts at 0, so the first reason is shown as chosen and reported to the listener as soon as
     * its row is bound, before any tap.
     */
    private int selected;

    public FailureAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(FailureReasonBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String[] stringArray = context.getResources().getStringArray(R.array.reasons);
        holder.binding.tvReason.setText(stringArray[position]);

        holder.binding.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selected = position;
                // Redraws every row so the previous choice loses its image; the new choice reaches
                // the listener from onBindViewHolder, not from here.
                notifyDataSetChanged();

            }
        });

        if (selected == position) {
            listener.onItemClicked(position, holder.binding.tvReason.getText().toString());
            holder.binding.imReason.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imReason.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {

        return context.getResources().getStringArray(R.array.reasons).length;
    }

    public interface ItemClickListener {
        void onItemClicked(int position, String reason);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        FailureReasonBinding binding;

        public ViewHolder(FailureReasonBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
