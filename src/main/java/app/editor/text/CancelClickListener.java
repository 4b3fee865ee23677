package app.editor.text;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(ColorPickerClickListener color_picker) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
