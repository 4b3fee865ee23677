/*
 * Looks up the three child views of one thumbnail row by id and stores them in the fields of a
 * ThumbnailsAdapter.MyViewHolder. ButterKnife.bind in that holder's constructor finds and runs
 * this class. Each lookup throws if the id is absent or the view has another type.
 */
package com.auto.blur.images.background.dslr.camera.autoblur.Filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.auto.blur.images.background.dslr.camera.autoblur.R;

public class ThumbnailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ThumbnailsAdapter$MyViewHolder_ViewBinding(ThumbnailsAdapter.MyViewHolder target,
      View source) {
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.filterName = Utils.findRequiredViewAsType(source, R.id.filter_name, "field 'filterName'", TextView.class);
    target.border = Utils.findRequiredViewAsType(source, R.id.border, "field 'border'", ImageView.class);
  }

  /**
   * Nothing is released here: the holder's view fields stay set after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
