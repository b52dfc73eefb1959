/*
 * Binds a list of Task objects to rows that show the address, customer name, dates, amount, a
 * time-status colour, an enabled or dimmed look and a task-type label. The list is held by
 * reference, so a caller that changes it must notify the adapter itself. The isHistory flag is
 * fixed at construction: when true, the date row shows the order time and the amount is filled in;
 * when false, the order-time row is hidden. A tap on an enabled row hands its Task to the
 * ItemListener.
 */
package com.ralsano.deliveryagent.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsano.deliveryagent.R;
import com.ralsano.deliveryagent.data.models.tasks.Task;
import com.ralsano.deliveryagent.databinding.ItemTaskBinding;
import com.ralsano.deliveryagent.utils.DateUtilsKt;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

    private Context context;
    private List<Task> tasks;
    private Activity activity;
    private ItemListener listener;
    /**
     * Unboxed on every bind, so it must not be null.
     */
    private Boolean isHistory;

    public TaskAdapter(Context context, List<Task> taskArrayList, Activity activity, ItemListener listener, Boolean isHistory) {
        this.context = context;
        this.tasks = taskArrayList;
        this.activity = activity;
        this.listener = listener;
        this.isHistory = isHistory;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return new ViewHolder(ItemTaskBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));


    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.binding.tvAddress.setText(tasks.get(position).getLocation().getAddress());
        // A task with no order, or an order with no customer, shows N/A instead of a name.
        holder.binding.tvName.setText(tasks.get(position).getOrder() != null && tasks.get(position).getOrder().getCustomer() != null ? tasks.get(position).getOrder().getCustomer().getName() : "N/A");
        // Hides the time row when there is no assigned time. Rows are recycled, so a row with an
        // assigned time shows it again.
        if (tasks.get(position).getAssigned_time() != null) {
            holder.binding.rLTime.setVisibility(View.VISIBLE);
            holder.binding.tvDate.setText(DateUtilsKt.getLocalToUTCDate(tasks.get(position).getAssigned_time().toString()));
        } else {
            holder.binding.rLTime.setVisibility(View.GONE);
        }

        // In history lists this runs after the assigned-time block, so the row is shown even
        // without an assigned time, and tvDate ends up holding the order time rather than the
        // assigned time.
        if (isHistory) {
            holder.binding.rLTime.setVisibility(View.VISIBLE);
            // A task without an order has no order time (the placeholder date shows) and no amount.
            holder.binding.tvDate.setText(DateUtilsKt.getLocalToUTCDate(tasks.get(position).getOrder() != null ? tasks.get(position).getOrder().getOrder_time() : null));
            holder.binding.tvCash.setText(tasks.get(position).getOrder() != null ? tasks.get(position).getOrder().getAmount() : "N/A");
        } else {
            // isHistory never changes for one adapter, so in a non-history list this row stays
            // hidden in every recycled view.
            holder.binding.rLOrTime.setVisibility(View.GONE);
        }

        // setBackgroundColor takes a packed colour value, so getColorId is used as the colour
        // itself and not as a resource id.
        holder.binding.panel.setBackgroundColor(tasks.get(position).getColorId());

        // A task without an order has no order time, so its row gets no time status. Otherwise a
        // value of 0 or less gives red, above 20 gives green, and 1 to 20 gives orange; for
        // example 15 gives orange.
        Long resultTime = tasks.get(position).getOrder() != null ? DateUtilsKt.doTimeStatusWork(tasks.get(position).getOrder().getOrder_time()) : null;
        if (resultTime == null) {
            // Removes any tint left on this recycled row by a task bound to it earlier.
            holder.binding.ivTimeStatus.clearColorFilter();
        } else if (resultTime <= 0) {
            holder.binding.ivTimeStatus.setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC_IN);
        } else if (resultTime > 20) {
            holder.binding.ivTimeStatus.setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_IN);
        } else {
            holder.binding.ivTimeStatus.setColorFilter(ContextCompat.getColor(context, R.color.orange), PorterDuff.Mode.SRC_IN);
        }

        //dim disabled tasks

        if (tasks.get(position).isEnabled()) {
            // The white background and full opacity are set again because a recycled row may have
            // been dimmed for a disabled task.
            holder.binding.bigPanel.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.binding.bigPanel.setAlpha(1f);
        } else {
            holder.binding.bigPanel.setAlpha(0.4f);
        }

        //set task type UI

        switch (tasks.get(position).getTasktype().getName().trim()) {
            // Matching uses the trimmed name and is case-sensitive, and a task type with any other
            // name leaves the label untouched by this bind. The task type and its name must be
            // non-null, or trim throws.
            case "Pickup":
                holder.binding.tvTaskType.setText("Pickup");
                holder.binding.tvTaskType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.binding.tvTaskType.setBackground(context.getDrawable(R.drawable.status_picked_up));

                break;

            case "Drop":
                holder.binding.tvTaskType.setText("Drop");
                holder.binding.tvTaskType.setTextColor(context.getResources().getColor(R.color.colorYellow));
                holder.binding.tvTaskType.setBackground(context.getDrawable(R.drawable.status_delivery));

                break;

            case "Appointment":
                holder.binding.tvTaskType.setText("Appointment");
                holder.binding.tvTaskType.setTextColor(context.getResources().getColor(R.color.colorGreen));
                holder.binding.tvTaskType.setBackground(context.getDrawable(R.drawable.status_picked_up_delivery));
                break;


        }


        holder.binding.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The enabled state is checked again at click time, so a disabled row ignores taps
                // even though it still has a listener.
                if (tasks.get(position).isEnabled()) {

                    synchronized (view) {
                        // Disables the card before notifying the listener and enables it again
                        // 1000 ms later on the thread that created the Handler, so extra taps
                        // within that second are dropped.
                        view.setEnabled(false);
                        listener.onItemSelected(tasks.get(position));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                view.setEnabled(true);
                            }
                        }, 1000);
                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }


    public interface ItemListener {
        void onItemSelected(Task task);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        ItemTaskBinding binding;

        public ViewHolder(ItemTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }



    }

}
