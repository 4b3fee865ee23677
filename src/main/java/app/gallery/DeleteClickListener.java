/*
 * Delete button listener for an album row: it asks for confirmation in an AlertDialog. Confirming
 * hands off to DeleteConfirmListener and declining to DialogCancelListener, and both get this
 * listener.
 */
package app.gallery;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DeleteClickListener implements View.OnClickListener {

    public final AlbumAdapter adapter;
    public final int position;

    public DeleteClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Delete entry");
        builder.setMessage("Are you sure you want to delete?");
        // Each confirm listener reads the adapter and position through this object.
        builder.setPositiveButton("Yes", new DeleteConfirmListener(this));
        builder.setNegativeButton("No", new DialogCancelListener(this));
        builder.show();
    }
}
