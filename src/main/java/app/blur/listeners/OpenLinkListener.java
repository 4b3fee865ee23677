/*
 * Row click handler for ImageListAdapter. When online, it opens the row's app link with a view
 * intent. Otherwise it shows a short toast asking for a connection.
 */
package app.blur.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class OpenLinkListener implements View.OnClickListener{

    public final ImageListAdapter adapter;
    public final int position;
    /**
     * The position is fixed when the row is bound, and it indexes the adapter's items list at
     * click time.
     */
    public OpenLinkListener(ImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (AppLists.isOnline(adapter.context)) {
            Uri uri = Uri.parse(adapter.items.get(position).appLink);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_ACTIVITY_NEW_TASK lets the adapter's context start the activity even if it is
            // not an activity. Together with CLEAR_TASK, the opened task starts fresh.
            goToMarket.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(goToMarket);
        } else Toast.makeText(adapter.context, "Please Connect Internet Connection",
                Toast.LENGTH_SHORT).show();
    }
}
