/*
 * Binds a fixed list of six string resources to item_navigation rows and routes each row's click,
 * by its position, to NavigationClickHandler. The entries never change, so a row's position also
 * serves as the action code the handler receives.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnefen.statussaver.R;

/**
 * The drawer list: the three status tabs, settings, share and rate, in handleDrawerItem's order.
 */
public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ItemHolder> {
    /**
     * Each index is the position passed on a click. Moving an entry here without changing the
     * handler's mapping makes that row trigger a different action.
     */
    private static final int[] TITLES = {R.string.nav_status, R.string.nav_business_status,
            R.string.nav_saved_status, R.string.nav_settings, R.string.nav_share, R.string.nav_rate};

    private final Context context;
    private final NavigationClickHandler clickHandler;

    public NavigationAdapter(Context context, NavigationClickHandler clickHandler) {
        this.context = context;
        this.clickHandler = clickHandler;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_navigation, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        holder.title.setText(TITLES[position]);
        // The position is read when the row is tapped rather than captured at bind time. With this
        // fixed list the two are the same, but getAdapterPosition gives NO_POSITION (-1) for a
        // holder that is not bound to the adapter.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickHandler.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_nav);
        }
    }
}
