/*
 * Feeds a RecyclerView one header view at position 0 and then one card per ThemeItem, so list
 * positions are offset by one from themeList. Card images load through the shared ImageLoader from
 * each item's label, and titles come from title. A tap opens the item's Play Store page through
 * the activity, if it still exists.
 */
package theme.typany.com.themepkg.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.List;

import iphone.xr.ios.cool.best.h8000000857.R;
import theme.typany.com.themepkg.d.ThemeItem;

/**
 * The header at position 0, then a card for each suggested theme; a tap opens its store page.
 */
public class SuggestSkinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CARD = 1;

    public View headerView;
    public List<ThemeItem> themeList;
    public WeakReference<Activity> activityRef;

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_CARD;
    }

    @Override
    public int getItemCount() {
        // A null list still counts the header, so the view always shows at least one row.
        return 1 + (themeList == null ? 0 : themeList.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The same headerView instance is returned each time rather than inflated.
            return new Holder(headerView);
        }
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.suggest_skin_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            return;
        }
        // Cards start at position 1, so position 3 shows themeList.get(2).
        final ThemeItem item = themeList.get(position - 1);
        ImageLoader.getInstance().displayImage(item.label, (ImageView) holder.itemView.findViewById(R.id.iv_skin));
        ((TextView) holder.itemView.findViewById(R.id.skin_title)).setText(item.title);
        // Set again on every bind, since recycled holders may carry an earlier item's listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A weak reference, so a card tap after the activity is gone does nothing.
                Activity activity = activityRef == null ? null : activityRef.get();
                if (activity != null) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + item.key)));
                }
            }
        });
    }
}
