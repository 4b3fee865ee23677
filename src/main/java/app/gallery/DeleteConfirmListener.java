/*
 * Handles "Yes" on the delete dialog: it deletes the row's file from storage and, only on success,
 * removes the entry and refreshes the whole list.
 */
package app.gallery;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final DeleteClickListener owner;

    public DeleteConfirmListener(DeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The position was captured at bind time, and the full refresh after each removal keeps it
        // current.
        final String imagePath = owner.adapter.items.get(owner.position).file.getPath();
        final File fdelete = new File(imagePath);
        // If the file is already missing or the delete fails, the entry stays in the list and only
        // a log line is written.
        if (fdelete.exists()) {
            if (fdelete.delete()) {
                Log.e("-->", "file Deleted :" + imagePath);
                Toast.makeText(owner.adapter.context, "file deleted", Toast.LENGTH_SHORT).show();
                owner.adapter.items.remove(owner.position);
                // A full refresh rebinds every row, so later rows get listeners with their new
                // positions.
                owner.adapter.notifyDataSetChanged();
            } else {
                Log.e("-->", "file not Deleted :" + imagePath);
            }
        }
    }
}
