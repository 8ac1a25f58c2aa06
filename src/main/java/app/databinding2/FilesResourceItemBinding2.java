/*
 * Abstract binding for a single file list item. It holds its type icon, thumbnail, name and size
 * views, and two bindable variables: the file resource and the item click handler.
 */
package app.databinding2;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FilesResourceItemBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView typeIcon;
  @NonNull
  public final SimpleDraweeView thumbnail;
  @NonNull
  public final TextView fileName;
  @NonNull
  public final TextView fileSize;

  // variables
  @Bindable
  public FilesResource mFilesResource;
  @Bindable
  public BaseRecyclerViewModel.OnItemClickListener mItemHandler;


  /**
   * Subclasses pass the four views in this parameter order together with the number of observable
   * slots they register.
   */
  public FilesResourceItemBinding2(Object _bindingComponent, View _root,
      final int _localFieldCount, final  ImageView typeIcon,
      final  SimpleDraweeView thumbnail,
      final  TextView fileName, final  TextView fileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeIcon = typeIcon;
    this.thumbnail = thumbnail;
    this.fileName = fileName;
    this.fileSize = fileSize;
  }
}
