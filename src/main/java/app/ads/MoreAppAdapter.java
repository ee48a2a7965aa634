/*
 * RecyclerView calls onCreateViewHolder to inflate an item_more_app cell, whose holder looks up
 * the logo and name views once. onBindViewHolder then fills those views for each position. The
 * list is stored by reference, not copied, so getItemCount follows its current size; the
 * RecyclerView sees changes only once the adapter is notified of them.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.girlvideocall.livevideocallapp.livegirlvideocall.freetotokhdvideocallguide.freetotokvideoguide.guideforvootlivrtv.saxplayer.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The "more apps" grid: one cell per app with its name and logo; a tap opens the app's link.
 */
public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.AppHolder> {
    private final Context context;
    private final List<MoreAppItem> apps;

    public MoreAppAdapter(Context context, List<MoreAppItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(context).inflate(R.layout.item_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        // The item is final so the click listener can capture it. The listener is set again on
        // every bind, so a recycled cell opens its current row's link.
        final MoreAppItem app = apps.get(position);
        holder.name.setText(app.getAppName());
        // Picasso loads the logo in the background and sets it on the ImageView once it arrives.
        Picasso.get().load(app.getAppLogoUrl()).into(holder.logo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW on the parsed link leaves the choice of handler to the system. If no
                // app can open it, startActivity throws ActivityNotFoundException.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getAppLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * The holder stores the view lookups so binding does not search the cell each time.
     */
    static class AppHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;

        AppHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.app_logo);
            name = itemView.findViewById(R.id.app_name);
        }
    }
}
