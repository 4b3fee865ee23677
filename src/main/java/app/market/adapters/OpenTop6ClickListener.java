/*
 * Click handler for a Top6AppAdapter card. When the network is available, it parses the item's
 * link and starts an ACTION_VIEW intent from the adapter's context; otherwise it shows a short
 * toast asking for a connection.
 */
package app.market.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.blur.listeners.AppLists;

public class OpenTop6ClickListener implements View.OnClickListener
{
    /**
     * Supplies both the context used to start the intent and the list the position indexes.
     */
    public final Top6AppAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v)
    {
        if (AppLists.isNetworkAvailable(adapter.context))
        {
            // The position was captured at bind time and is read against the adapter's list as it
            // is when clicked.
            Uri uriUrl = Uri.parse(adapter.apps.get(position).appLink);
            Intent i = new Intent(Intent.ACTION_VIEW,uriUrl);
            // NEW_TASK is what allows starting from a non-activity context; CLEAR_TASK clears the
            // target task before launch.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|
                    Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(i);
        }
        else
            Toast.makeText(adapter.context, "Please Connect Internet Connection",
                    Toast.LENGTH_SHORT).show();
    }
    public OpenTop6ClickListener(Top6AppAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }
}
